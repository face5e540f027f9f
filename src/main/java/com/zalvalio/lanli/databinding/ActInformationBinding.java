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
 * A view binding for a layout file with the {@code act_information.xml} layout file.
 */
public final class ActInformationBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout. The same object backs both getRoot and linBg.
   */
  private final LinearLayout rootView;

  /** A view from the {@code act_information.xml} layout. */
  public final EditText edContent;

  /** A view from the {@code act_information.xml} layout. */
  public final LinearLayout linBg;

  /** A view from the {@code act_information.xml} layout. */
  public final RecyclerView recyclerview;

  /** A view from the {@code act_information.xml} layout. */
  public final IncludeTop3Binding top;

  private ActInformationBinding(LinearLayout rootView, EditText edContent, LinearLayout linBg,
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
   * {@linkplain R.layout#act_information}.
   * 
   * @param inflater The {@code LayoutInflater} to use to
   *      inflate the corresponding layout. Must not be {@code null}.
   */
  public static ActInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Create a new {@code ViewBinding} from the given {@link LayoutInflater}
   * {@linkplain R.layout#act_information}.
   * 
   * @param inflater The {@code LayoutInflater} to use to
   *      inflate the corresponding layout. Must not be {@code null}.
   * @param parent   The parent that the corresponding layout is inflated into as a child.
   *      May be {@code null} if {@code attachToParent} is {@code false}.
   * @param attachToParent {@code true} to attach the inflated layout as a child of {@code parent}
   *      at the end of its child views list, or {@code false} to leave the
   *      inflated layout without any parent.
   */
  public static ActInformationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root. A non-null
    // parent still provides the layout params.
    View view = inflater.inflate(R.layout.act_information, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Create a new {@code ViewBinding} from an existing {@link View} which contains the
   * inflated {@linkplain R.layout#act_information} hierarchy.
   */
  @NonNull
  public static ActInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which view is named when more than one is missing. ed_content comes
      // first.
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      // lin_bg is the id of the root itself, so no search is needed and no failure is possible
      // here.
      LinearLayout linBg = (LinearLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      // The included top layout is found as a plain View. Its children are checked by
      // IncludeTop3Binding.bind below.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // This can throw for a missing child of the included layout even though every view checked
      // here exists.
      IncludeTop3Binding binding_top = IncludeTop3Binding.bind(top);

      return new ActInformationBinding((LinearLayout) rootView, edContent, linBg, recyclerview,
          binding_top);
    }
    // Resolves the numeric id of the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
