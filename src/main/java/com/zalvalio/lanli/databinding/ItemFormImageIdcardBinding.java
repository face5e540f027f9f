/*
 * Wraps the item_form_image_idcard layout, whose root is a LinearLayout holding two FrameLayouts,
 * two RoundImageViews and two text views. inflate creates the tree and defers to bind. bind
 * resolves the six ids in declaration order: frame1, frame2, img_f, img_z, tv_cellIsMust,
 * tv_title. The private constructor runs only after all six lookups succeed. A missing view
 * produces a NullPointerException that names the first absent id.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.lanli.R;

public final class ItemFormImageIdcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final RoundImageView imgF;

  @NonNull
  public final RoundImageView imgZ;

  @NonNull
  public final TextView tvCellIsMust;

  @NonNull
  public final TextView tvTitle;

  private ItemFormImageIdcardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frame1, @NonNull FrameLayout frame2, @NonNull RoundImageView imgF,
      @NonNull RoundImageView imgZ, @NonNull TextView tvCellIsMust, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.imgF = imgF;
    this.imgZ = imgZ;
    this.tvCellIsMust = tvCellIsMust;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received. Attach this view, not one of the child
    // fields.
    return rootView;
  }

  @NonNull
  public static ItemFormImageIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent and no attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormImageIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only provides layout params, and manual attaching
    // below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_form_image_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormImageIdcardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.frame1;
      // Each found view is assigned to its declared type. A view with this id that is not a
      // FrameLayout throws ClassCastException here rather than leading to the missing-view error.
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
      // img_f and img_z must both be RoundImageView instances. Each is looked up separately, so
      // one can be missing while the other is present.
      RoundImageView imgF = ViewBindings.findChildViewById(rootView, id);
      if (imgF == null) {
        break missingId;
      }

      id = R.id.img_z;
      RoundImageView imgZ = ViewBindings.findChildViewById(rootView, id);
      if (imgZ == null) {
        break missingId;
      }

      id = R.id.tv_cellIsMust;
      TextView tvCellIsMust = ViewBindings.findChildViewById(rootView, id);
      if (tvCellIsMust == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws. Arguments follow the constructor's
      // parameter order, which matches the lookup order above.
      return new ItemFormImageIdcardBinding((LinearLayout) rootView, frame1, frame2, imgF, imgZ,
          tvCellIsMust, tvTitle);
    }
    // id holds the lookup that returned null. For example, with frame1, frame2 and img_f present
    // but img_z absent, the message names img_z and the two text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
