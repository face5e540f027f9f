/*
 * Gives typed access to the views of the act_setting layout, among them a SwitchButton from
 * cn.pk.mylibrary and the nested top bar binding. Both inflate methods route through bind. bind
 * looks up each required id in a fixed order and throws naming the first absent one, so a returned
 * binding has every looked-up field set.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.SwitchButton;

import com.zalvalio.lanli.R;

public final class ActSettingBinding implements ViewBinding {
  /**
   * The same object that getRoot returns, taken from bind's argument by a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linAbout;

  @NonNull
  public final LinearLayout linClear;

  @NonNull
  public final LinearLayout linMessage;

  @NonNull
  public final LinearLayout linUpdatePassword;

  @NonNull
  public final LinearLayout linYh;

  @NonNull
  public final LinearLayout linYw;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVerison;

  private ActSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linAbout,
      @NonNull LinearLayout linClear, @NonNull LinearLayout linMessage,
      @NonNull LinearLayout linUpdatePassword, @NonNull LinearLayout linYh,
      @NonNull LinearLayout linYw, @NonNull SwitchButton switchButton,
      @NonNull IncludeTop2Binding top, @NonNull TextView tvSure, @NonNull TextView tvTotal,
      @NonNull TextView tvVerison) {
    this.rootView = rootView;
    this.linAbout = linAbout;
    this.linClear = linClear;
    this.linMessage = linMessage;
    this.linUpdatePassword = linUpdatePassword;
    this.linYh = linYh;
    this.linYw = linYw;
    this.switchButton = switchButton;
    this.top = top;
    this.tvSure = tvSure;
    this.tvTotal = tvTotal;
    this.tvVerison = tvVerison;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but not attached. Only the addView below
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.lin_about;
      LinearLayout linAbout = ViewBindings.findChildViewById(rootView, id);
      if (linAbout == null) {
        break missingId;
      }

      id = R.id.lin_clear;
      LinearLayout linClear = ViewBindings.findChildViewById(rootView, id);
      if (linClear == null) {
        break missingId;
      }

      id = R.id.lin_message;
      LinearLayout linMessage = ViewBindings.findChildViewById(rootView, id);
      if (linMessage == null) {
        break missingId;
      }

      id = R.id.lin_update_password;
      LinearLayout linUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (linUpdatePassword == null) {
        break missingId;
      }

      id = R.id.lin_yh;
      LinearLayout linYh = ViewBindings.findChildViewById(rootView, id);
      if (linYh == null) {
        break missingId;
      }

      id = R.id.lin_yw;
      LinearLayout linYw = ViewBindings.findChildViewById(rootView, id);
      if (linYw == null) {
        break missingId;
      }

      id = R.id.switch_button;
      // The result is assigned as a SwitchButton, so a view of another class under switch_button
      // throws a ClassCastException here. A missing one yields null and takes the break below.
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The include's root is handed to IncludeTop2Binding.bind only after the null check, so that
      // bind never receives a null view.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_verison;
      TextView tvVerison = ViewBindings.findChildViewById(rootView, id);
      if (tvVerison == null) {
        break missingId;
      }

      // Arguments go to the constructor by position. The six LinearLayouts and three TextViews
      // share types, so a reordering would compile yet swap which view each field holds.
      return new ActSettingBinding((LinearLayout) rootView, linAbout, linClear, linMessage,
          linUpdatePassword, linYh, linYw, switchButton, binding_top, tvSure, tvTotal, tvVerison);
    }
    // Only reached by a break. For example, if every id up to tv_total is found but tv_verison is
    // absent, id still holds tv_verison and the message ends with id/tv_verison.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
