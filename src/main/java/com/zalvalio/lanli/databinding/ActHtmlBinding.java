package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.lanli.R;

/**
 * A view binding for a layout file with the {@code act_html.xml} layout file.
 */
public final class ActHtmlBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout. bind casts the given view to it only after both lookups
   * succeed.
   */
  private final LinearLayout rootView;

  /** A view from the {@code act_html.xml} layout. */
  public final IncludeTop2Binding top;

  /** A view from the {@code act_html.xml} layout. */
  public final TextView tvDes;

  private ActHtmlBinding(LinearLayout rootView, IncludeTop2Binding top, TextView tvDes) {
    this.rootView = rootView;
    this.top = top;
    this.tvDes = tvDes;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Create a new {@code ViewBinding} from the given {@link LayoutInflater}
   * {@linkplain R.layout#act_html}.
   * 
   * @param inflater The {@code LayoutInflater} to use to
   *      inflate the corresponding layout. Must not be {@code null}.
   */
  public static ActHtmlBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Create a new {@code ViewBinding} from the given {@link LayoutInflater}
   * {@linkplain R.layout#act_html}.
   * 
   * @param inflater The {@code LayoutInflater} to use to
   *      inflate the corresponding layout. Must not be {@code null}.
   * @param parent   The parent that the corresponding layout is inflated into as a child.
   *      May be {@code null} if {@code attachToParent} is {@code false}.
   * @param attachToParent {@code true} to attach the inflated layout as a child of {@code parent}
   *      at the end of its child views list, or {@code false} to leave the
   *      inflated layout without any parent.
   */
  public static ActHtmlBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root, not parent. The view is attached
    // afterwards when attachToParent is true.
    View view = inflater.inflate(R.layout.act_html, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Create a new {@code ViewBinding} from an existing {@link View} which contains the
   * inflated {@linkplain R.layout#act_html} hierarchy.
   */
  @NonNull
  public static ActHtmlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // top is looked up and bound first. An error inside the included layout surfaces before
      // tv_des is even checked.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_des;
      // A view with this id that is not a TextView throws ClassCastException instead of the
      // missing-view error.
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      return new ActHtmlBinding((LinearLayout) rootView, binding_top, tvDes);
    }
    // id still holds the failed lookup, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
