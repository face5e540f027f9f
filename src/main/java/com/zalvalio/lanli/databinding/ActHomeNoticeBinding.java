package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.lanli.R;

/**
 * A view binding for a layout file with the {@code act_home_notice.xml} layout file.
 */
public final class ActHomeNoticeBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout. The same object is exposed both by getRoot and as linBg.
   */
  private final LinearLayout rootView;

  /** A view from the {@code act_home_notice.xml} layout. */
  public final LinearLayout linBg;

  /** A view from the {@code act_home_notice.xml} layout. */
  public final RecyclerView recyclerview;

  /** A view from the {@code act_home_notice.xml} layout. */
  public final IncludeTop2Binding top;

  private ActHomeNoticeBinding(LinearLayout rootView, LinearLayout linBg,
      RecyclerView recyclerview, IncludeTop2Binding top) {
    this.rootView = rootView;
    this.linBg = linBg;
    this.recyclerview = recyclerview;
    this.top = top;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Create a new {@code ViewBinding} from the given {@link LayoutInflater}
   * {@linkplain R.layout#act_home_notice}.
   * 
   * @param inflater The {@code LayoutInflater} to use to
   *      inflate the corresponding layout. Must not be {@code null}.
   */
  public static ActHomeNoticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Create a new {@code ViewBinding} from the given {@link LayoutInflater}
   * {@linkplain R.layout#act_home_notice}.
   * 
   * @param inflater The {@code LayoutInflater} to use to
   *      inflate the corresponding layout. Must not be {@code null}.
   * @param parent   The parent that the corresponding layout is inflated into as a child.
   *      May be {@code null} if {@code attachToParent} is {@code false}.
   * @param attachToParent {@code true} to attach the inflated layout as a child of {@code parent}
   *      at the end of its child views list, or {@code false} to leave the
   *      inflated layout without any parent.
   */
  public static ActHomeNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. The view is added to parent
    // afterwards only on request.
    View view = inflater.inflate(R.layout.act_home_notice, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Create a new {@code ViewBinding} from an existing {@link View} which contains the
   * inflated {@linkplain R.layout#act_home_notice} hierarchy.
   */
  @NonNull
  public static ActHomeNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself carries the lin_bg id, so it is taken by cast rather than looked up and is
      // never reported missing.
      LinearLayout linBg = (LinearLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      // Kept as a plain View because top is an included layout. Its own binding is built from it
      // below.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // IncludeTop2Binding.bind checks the children of the included layout and can throw its own
      // error after the checks here have passed.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      return new ActHomeNoticeBinding((LinearLayout) rootView, linBg, recyclerview, binding_top);
    }
    // id is the last one tried, so the message names the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
