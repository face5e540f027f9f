/*
 * Binds the act_device_info1 layout to ten public fields: two image views, six TextViews, the
 * included top bar and the LinearLayout root, exposed as linBg. Both inflate overloads hand the
 * inflated root to bind. bind checks image_code, img, top and then the six text views in a fixed
 * order, wrapping top in IncludeTop3Binding. linBg is not looked up but taken from the root
 * itself. The binding is created only when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first id that was not found.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.lanli.R;

public final class ActDeviceInfo1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCode;

  @NonNull
  public final RoundImageView img;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching.
   */
  @NonNull
  public final LinearLayout linBg;

  /**
   * Binding of the included top layout rather than a raw View.
   */
  @NonNull
  public final IncludeTop3Binding top;

  @NonNull
  public final TextView tvEquipFactory;

  @NonNull
  public final TextView tvEquipLabel;

  @NonNull
  public final TextView tvEquipManuDate;

  @NonNull
  public final TextView tvEquipName;

  @NonNull
  public final TextView tvEquipNo;

  @NonNull
  public final TextView tvRemarks;

  /**
   * Private, so bind is the only caller; it passes the root twice, as rootView and as linBg.
   */
  private ActDeviceInfo1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageCode,
      @NonNull RoundImageView img, @NonNull LinearLayout linBg, @NonNull IncludeTop3Binding top,
      @NonNull TextView tvEquipFactory, @NonNull TextView tvEquipLabel,
      @NonNull TextView tvEquipManuDate, @NonNull TextView tvEquipName, @NonNull TextView tvEquipNo,
      @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.imageCode = imageCode;
    this.img = img;
    this.linBg = linBg;
    this.top = top;
    this.tvEquipFactory = tvEquipFactory;
    this.tvEquipLabel = tvEquipLabel;
    this.tvEquipManuDate = tvEquipManuDate;
    this.tvEquipName = tvEquipName;
    this.tvEquipNo = tvEquipNo;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeviceInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeviceInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. The parent, if any, only shapes layout params, and
    // addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_device_info1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeviceInfo1Binding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Nine lookups run in the order shown. For example, if tv_equipName and tv_remarks are both
    // missing, only tv_equipName is named.
    missingId: {
      id = R.id.image_code;
      ImageView imageCode = ViewBindings.findChildViewById(rootView, id);
      if (imageCode == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast instead. A root that
      // is not a LinearLayout throws ClassCastException here, after image_code and img were found.
      LinearLayout linBg = (LinearLayout) rootView;

      id = R.id.top;
      // Found as a plain View; IncludeTop3Binding.bind takes it only after the null check.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop3Binding binding_top = IncludeTop3Binding.bind(top);

      id = R.id.tv_equipFactory;
      TextView tvEquipFactory = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipFactory == null) {
        break missingId;
      }

      id = R.id.tv_equipLabel;
      TextView tvEquipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipLabel == null) {
        break missingId;
      }

      id = R.id.tv_equipManuDate;
      TextView tvEquipManuDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipManuDate == null) {
        break missingId;
      }

      id = R.id.tv_equipName;
      TextView tvEquipName = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipName == null) {
        break missingId;
      }

      id = R.id.tv_equipNo;
      TextView tvEquipNo = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipNo == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new ActDeviceInfo1Binding((LinearLayout) rootView, imageCode, img, linBg, binding_top,
          tvEquipFactory, tvEquipLabel, tvEquipManuDate, tvEquipName, tvEquipNo, tvRemarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by break, with id still set to the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
