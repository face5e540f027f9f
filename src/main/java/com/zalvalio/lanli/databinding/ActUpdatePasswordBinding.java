/*
 * Binds the act_update_password layout: three EditTexts, two TextViews and a top include wrapped
 * in IncludeTop2Binding, inside a LinearLayout root that is also published as linBg. Both inflate
 * overloads end in bind, which checks six ids in a fixed order and stops at the first missing one.
 * Otherwise it builds the binding with every field non-null.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.lanli.R;

/**
 * Fields are final and set once by the private constructor, so a binding keeps the views found
 * when bind ran.
 */
public final class ActUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edOldPassword;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edPassword1;

  @NonNull
  public final LinearLayout linBg;

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvSure;

  private ActUpdatePasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText edOldPassword,
      @NonNull EditText edPassword, @NonNull EditText edPassword1, @NonNull LinearLayout linBg,
      @NonNull IncludeTop2Binding top, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edOldPassword = edOldPassword;
    this.edPassword = edPassword;
    this.edPassword1 = edPassword1;
    this.linBg = linBg;
    this.top = top;
    this.tvForgetPassword = tvForgetPassword;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attach set to false. The addView below
    // attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdatePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If both ed_password and tv_sure are missing, the exception names ed_password, since lookups
    // stop at the first miss and later ids are never checked.
    missingId: {
      id = R.id.ed_old_password;
      EditText edOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edOldPassword == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ed_password1;
      // findChildViewById is generic, so a view under this id that is not an EditText fails with
      // ClassCastException here rather than with the missing-view error.
      EditText edPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (edPassword1 == null) {
        break missingId;
      }

      // linBg is the root cast directly, not a child lookup, so it is the same object as
      // getRoot().
      LinearLayout linBg = (LinearLayout) rootView;

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActUpdatePasswordBinding((LinearLayout) rootView, edOldPassword, edPassword,
          edPassword1, linBg, binding_top, tvForgetPassword, tvSure);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing old-password field
    // is reported ending in id/ed_old_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
