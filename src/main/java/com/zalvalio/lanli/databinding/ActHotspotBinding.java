package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.lanli.R;

/**
 * A view binding for a layout file with the {@code act_hotspot.xml} layout file.
 */
public final class ActHotspotBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout. It is returned by getRoot and also exposed as linBg.
   */
  private final LinearLayout rootView;

  /** A view from the {@code act_hotspot.xml} layout. */
  public final EditText edContent;

  /** A view from the {@code act_hotspot.xml} layout. */
  public final LinearLayout linBg;

  /** A view from the {@code act_hotspot.xml} layout. */
  public final RecyclerView recyclerview;

  /** A view from the {@code act_hotspot.xml} layout. */
  public final IncludeTop3Binding top;

  private ActHotspotBinding(LinearLayout rootView, EditText edContent, LinearLayout linBg,
      RecyclerView recyclerview, IncludeTop3Binding top) {
    this.rootView = rootView;
    this.edContent = edContent;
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
   * {@linkplain R.layout#act_hotspot}.
   * 
   * @param inflater The {@code LayoutInflater} to use to
   *      inflate the corresponding layout. Must not be {@code null}.
   */
  public static ActHotspotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Create a new {@code ViewBinding} from the given {@link LayoutInflater}
   * {@linkplain R.layout#act_hotspot}.
   * 
   * @param inflater The {@code LayoutInflater} to use to
   *      inflate the corresponding layout. Must not be {@code null}.
   * @param parent   The parent that the corresponding layout is inflated into as a child.
   *      May be {@code null} if {@code attachToParent} is {@code false}.
   * @param attachToParent {@code true} to attach the inflated layout as a child of {@code parent}
   *      at the end of its child views list, or {@code false} to leave the
   *      inflated layout without any parent.
   */
  public static ActHotspotBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that inflate returns the layout root for bind. A null parent with
    // attachToParent true fails at addView.
    View view = inflater.inflate(R.layout.act_hotspot, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Create a new {@code ViewBinding} from an existing {@link View} which contains the
   * inflated {@linkplain R.layout#act_hotspot} hierarchy.
   */
  @NonNull
  public static ActHotspotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ed_content is checked first, so when several views are missing it is the one reported.
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      // The root view itself has the lin_bg id. It is cast rather than searched for, so it cannot
      // be missing.
      LinearLayout linBg = (LinearLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      // top is an included layout, found as a plain View and wrapped by its own binding below.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // IncludeTop3Binding.bind validates the included layout's children and may throw for them
      // independently.
      IncludeTop3Binding binding_top = IncludeTop3Binding.bind(top);

      return new ActHotspotBinding((LinearLayout) rootView, edContent, linBg, recyclerview,
          binding_top);
    }
    // Reports the resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
