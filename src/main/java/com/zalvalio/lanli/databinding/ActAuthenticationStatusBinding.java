/*
 * Connects the act_authentication_status layout to twelve public fields, so callers reach its
 * views without looking them up by id. Both inflate overloads inflate the layout and pass the root
 * to bind. bind resolves every view in a fixed order and then calls the private constructor, and
 * it can also be called directly on an already-inflated view. The root must be a LinearLayout and
 * doubles as linBg, while the top include is wrapped in its own IncludeTop2Binding. A binding is
 * built whole or not at all, because any missing id ends bind with a NullPointerException.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.lanli.R;

public final class ActAuthenticationStatusBinding implements ViewBinding {
  /**
   * The root passed to the constructor and returned unchanged by getRoot; it is the same object as
   * linBg.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final RoundImageView imgF;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final RoundImageView imgZ;

  /**
   * Not found by a child lookup: bind fills it by casting the root, so it and getRoot refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout linBg;

  /**
   * Holds the binding of the included top layout rather than a raw View; its views are reached
   * through this object.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvIdCardNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind after every view has been found; each field is
   * assigned once and never changes.
   */
  private ActAuthenticationStatusBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frame1, @NonNull FrameLayout frame2, @NonNull RoundImageView imgF,
      @NonNull ImageView imgStatus, @NonNull RoundImageView imgZ, @NonNull LinearLayout linBg,
      @NonNull IncludeTop2Binding top, @NonNull TextView tvAreaCode,
      @NonNull TextView tvIdCardNumber, @NonNull TextView tvStatus, @NonNull TextView tvSure,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.imgF = imgF;
    this.imgStatus = imgStatus;
    this.imgZ = imgZ;
    this.linBg = linBg;
    this.top = top;
    this.tvAreaCode = tvAreaCode;
    this.tvIdCardNumber = tvIdCardNumber;
    this.tvStatus = tvStatus;
    this.tvSure = tvSure;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAuthenticationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view stays detached and the layout_* attributes on the root element have
    // no container to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAuthenticationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent is passed only so the root gets layout
    // params from it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.act_authentication_status, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActAuthenticationStatusBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first, then breaks out of this labeled block on null, so only the first
    // missing id in this order is reported. For example, if both img_f and tv_sure are absent, the
    // error names img_f.
    missingId: {
      id = R.id.frame1;
      FrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.frame2;
      FrameLayout frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.img_f;
      RoundImageView imgF = ViewBindings.findChildViewById(rootView, id);
      if (imgF == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.img_z;
      RoundImageView imgZ = ViewBindings.findChildViewById(rootView, id);
      if (imgZ == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, because findChildViewById only searches
      // below the root. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout linBg = (LinearLayout) rootView;

      id = R.id.top;
      // Fetched as a plain View because the include's root type is left to
      // IncludeTop2Binding.bind, which receives it next, and only after the null check.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_areaCode;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_idCardNumber;
      TextView tvIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the same root is passed both as rootView
      // and, through linBg, as a field.
      return new ActAuthenticationStatusBinding((LinearLayout) rootView, frame1, frame2, imgF,
          imgStatus, imgZ, linBg, binding_top, tvAreaCode, tvIdCardNumber, tvStatus, tvSure,
          tvUserName);
    }
    // The full resource name goes in the message, e.g. "com.zalvalio.lanli:id/tv_sure" when
    // tv_sure is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only via break, with id still set to the view that was not found; the exception type
    // is NullPointerException even though nothing null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
