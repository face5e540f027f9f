/*
 * Gives typed access to the views of the act_scan_code layout, including the nested top bar
 * binding. Both inflate methods end in bind, which also accepts a root inflated elsewhere. bind
 * walks the required ids in a fixed order, recording each in id before its lookup, and throws
 * naming the first one absent. It builds the binding only when all are found. The root itself
 * fills two fields, rootView and linBg.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.lanli.R;

public final class ActScanCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPhNum;

  @NonNull
  public final ImageView imageScan1;

  @NonNull
  public final ImageView imageScan2;

  @NonNull
  public final LinearLayout lin0;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field can never be the cause
   * of a missing-view failure.
   */
  @NonNull
  public final LinearLayout linBg;

  @NonNull
  public final ConstraintLayout scan1;

  @NonNull
  public final ConstraintLayout scan2;

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvAddYao;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDate;

  /**
   * Declared as an EditText, so the view under tv_phName must be an EditText or its lookup
   * assignment throws a ClassCastException.
   */
  @NonNull
  public final EditText tvPhName;

  @NonNull
  public final TextView tvSel0;

  @NonNull
  public final TextView tvSel1;

  @NonNull
  public final TextView tvSel2;

  @NonNull
  public final TextView tvSure;

  private ActScanCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText edPhNum,
      @NonNull ImageView imageScan1, @NonNull ImageView imageScan2, @NonNull LinearLayout lin0,
      @NonNull LinearLayout lin1, @NonNull LinearLayout lin2, @NonNull LinearLayout linBg,
      @NonNull ConstraintLayout scan1, @NonNull ConstraintLayout scan2,
      @NonNull IncludeTop2Binding top, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAdd, @NonNull TextView tvAddDevice, @NonNull TextView tvAddYao,
      @NonNull TextView tvCancel, @NonNull TextView tvDate, @NonNull EditText tvPhName,
      @NonNull TextView tvSel0, @NonNull TextView tvSel1, @NonNull TextView tvSel2,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edPhNum = edPhNum;
    this.imageScan1 = imageScan1;
    this.imageScan2 = imageScan2;
    this.lin0 = lin0;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.linBg = linBg;
    this.scan1 = scan1;
    this.scan2 = scan2;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAdd = tvAdd;
    this.tvAddDevice = tvAddDevice;
    this.tvAddYao = tvAddYao;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvPhName = tvPhName;
    this.tvSel0 = tvSel0;
    this.tvSel1 = tvSel1;
    this.tvSel2 = tvSel2;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only and attachment is left to the addView below.
    // Passing true for attachToParent with a null parent therefore throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.act_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActScanCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.ed_phNum;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // id is set first so the failure path knows which lookup failed.
      EditText edPhNum = ViewBindings.findChildViewById(rootView, id);
      if (edPhNum == null) {
        break missingId;
      }

      id = R.id.image_scan1;
      ImageView imageScan1 = ViewBindings.findChildViewById(rootView, id);
      if (imageScan1 == null) {
        break missingId;
      }

      id = R.id.image_scan2;
      ImageView imageScan2 = ViewBindings.findChildViewById(rootView, id);
      if (imageScan2 == null) {
        break missingId;
      }

      id = R.id.lin0;
      LinearLayout lin0 = ViewBindings.findChildViewById(rootView, id);
      if (lin0 == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast fails with a ClassCastException before the
      // remaining lookups run.
      LinearLayout linBg = (LinearLayout) rootView;

      id = R.id.scan1;
      ConstraintLayout scan1 = ViewBindings.findChildViewById(rootView, id);
      if (scan1 == null) {
        break missingId;
      }

      id = R.id.scan2;
      ConstraintLayout scan2 = ViewBindings.findChildViewById(rootView, id);
      if (scan2 == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Built from the include's root view, not from rootView, and only after that root is found.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_device;
      TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_add_yao;
      TextView tvAddYao = ViewBindings.findChildViewById(rootView, id);
      if (tvAddYao == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_phName;
      EditText tvPhName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhName == null) {
        break missingId;
      }

      id = R.id.tv_sel0;
      TextView tvSel0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSel0 == null) {
        break missingId;
      }

      id = R.id.tv_sel1;
      TextView tvSel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSel1 == null) {
        break missingId;
      }

      id = R.id.tv_sel2;
      TextView tvSel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSel2 == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position. Many are TextViews, so swapping two
      // of them would still compile but bind each field to the wrong view. linBg and the first
      // argument are the same root object.
      return new ActScanCodeBinding((LinearLayout) rootView, edPhNum, imageScan1, imageScan2, lin0,
          lin1, lin2, linBg, scan1, scan2, binding_top, tv1, tv2, tvAdd, tvAddDevice, tvAddYao,
          tvCancel, tvDate, tvPhName, tvSel0, tvSel1, tvSel2, tvSure);
    }
    // Reached only by a break, with id holding the first absent view. For example, if tv_date is
    // missing after all earlier ids were found, the message ends with id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
