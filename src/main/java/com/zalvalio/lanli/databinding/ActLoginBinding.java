package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.lanli.R;

/**
 * A view binding for a layout file with the {@code act_login.xml} layout file.
 */
public final class ActLoginBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout. It is exposed both by getRoot and as linBg.
   */
  private final ConstraintLayout rootView;

  /** A view from the {@code act_login.xml} layout. */
  public final IncludeLoginBinding includeInfo;

  /** A view from the {@code act_login.xml} layout. */
  public final ImageView leftImg;

  /** A view from the {@code act_login.xml} layout. */
  public final ConstraintLayout linBg;

  /** A view from the {@code act_login.xml} layout. */
  public final LinearLayout linLeft;

  /** A view from the {@code act_login.xml} layout. */
  public final TextView tvT1;

  /** A view from the {@code act_login.xml} layout. */
  public final TextView tvT2;

  private ActLoginBinding(ConstraintLayout rootView, IncludeLoginBinding includeInfo,
      ImageView leftImg, ConstraintLayout linBg, LinearLayout linLeft, TextView tvT1, TextView tvT2) {
    this.rootView = rootView;
    this.includeInfo = includeInfo;
    this.leftImg = leftImg;
    this.linBg = linBg;
    this.linLeft = linLeft;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Create a new {@code ViewBinding} from the given {@link LayoutInflater}
   * {@linkplain R.layout#act_login}.
   * 
   * @param inflater The {@code LayoutInflater} to use to
   *      inflate the corresponding layout. Must not be {@code null}.
   */
  public static ActLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Create a new {@code ViewBinding} from the given {@link LayoutInflater}
   * {@linkplain R.layout#act_login}.
   * 
   * @param inflater The {@code LayoutInflater} to use to
   *      inflate the corresponding layout. Must not be {@code null}.
   * @param parent   The parent that the corresponding layout is inflated into as a child.
   *      May be {@code null} if {@code attachToParent} is {@code false}.
   * @param attachToParent {@code true} to attach the inflated layout as a child of {@code parent}
   *      at the end of its child views list, or {@code false} to leave the
   *      inflated layout without any parent.
   */
  public static ActLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root that bind expects.
    // Attaching happens afterwards, by hand.
    View view = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Create a new {@code ViewBinding} from an existing {@link View} which contains the
   * inflated {@linkplain R.layout#act_login} hierarchy.
   */
  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_info;
      // include_info is an included layout, so it is found as a plain View and handed to its own
      // binding.
      View includeInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeInfo == null) {
        break missingId;
      }
      // IncludeLoginBinding.bind runs before left_img and the other views are checked. An error
      // inside the include is raised even if views checked later are also missing.
      IncludeLoginBinding binding_includeInfo = IncludeLoginBinding.bind(includeInfo);

      id = R.id.left_img;
      // A view with this id that is not an ImageView throws ClassCastException rather than the
      // missing-view error.
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      // The root itself has the lin_bg id, so it is cast directly and never reported missing.
      ConstraintLayout linBg = (ConstraintLayout) rootView;

      id = R.id.lin_left;
      LinearLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_t2;
      TextView tvT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvT2 == null) {
        break missingId;
      }

      // linBg and rootView are the same object here, so changes made through either affect one
      // view.
      return new ActLoginBinding((ConstraintLayout) rootView, binding_includeInfo, leftImg, linBg,
          linLeft, tvT1, tvT2);
    }
    // id still holds the failed lookup, so the message names the first view found missing in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
