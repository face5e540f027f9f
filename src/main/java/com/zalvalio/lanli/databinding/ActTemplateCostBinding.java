/*
 * Binds the act_template_cost layout, a LinearLayout root holding three EditText fields, two
 * LinearLayout rows, a MaxRecyclerView, four TextViews and a top include wrapped in
 * IncludeTop3Binding. inflate creates the tree and hands its root to bind. bind checks eleven ids
 * one after another and builds the binding only if every one resolves, so a caller never receives
 * a partly filled instance.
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

import cn.pk.mylibrary.widget.MaxRecyclerView;

import com.zalvalio.lanli.R;

/**
 * Eleven public final fields plus the private root, all set once by the private constructor, so
 * bind is the only way to create an instance.
 */
public final class ActTemplateCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edFeeDes;

  @NonNull
  public final EditText edFeeMoney;

  @NonNull
  public final EditText edRemarks;

  @NonNull
  public final LinearLayout linProjectType;

  @NonNull
  public final LinearLayout linType;

  @NonNull
  public final MaxRecyclerView picRecyclerview;

  @NonNull
  public final IncludeTop3Binding top;

  @NonNull
  public final TextView tvProjectType;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ActTemplateCostBinding(@NonNull LinearLayout rootView, @NonNull EditText edFeeDes,
      @NonNull EditText edFeeMoney, @NonNull EditText edRemarks,
      @NonNull LinearLayout linProjectType, @NonNull LinearLayout linType,
      @NonNull MaxRecyclerView picRecyclerview, @NonNull IncludeTop3Binding top,
      @NonNull TextView tvProjectType, @NonNull TextView tvSure, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.edFeeDes = edFeeDes;
    this.edFeeMoney = edFeeMoney;
    this.edRemarks = edRemarks;
    this.linProjectType = linProjectType;
    this.linType = linType;
    this.picRecyclerview = picRecyclerview;
    this.top = top;
    this.tvProjectType = tvProjectType;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTemplateCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTemplateCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent's layout params still apply to the root. A true
    // attachToParent requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.act_template_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTemplateCostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are checked in the field order shown, so when several views are missing, the first in
    // that order is reported. With tv_sure and tv_type both absent, the message names tv_sure.
    missingId: {
      id = R.id.ed_feeDes;
      EditText edFeeDes = ViewBindings.findChildViewById(rootView, id);
      if (edFeeDes == null) {
        break missingId;
      }

      id = R.id.ed_feeMoney;
      EditText edFeeMoney = ViewBindings.findChildViewById(rootView, id);
      if (edFeeMoney == null) {
        break missingId;
      }

      id = R.id.ed_remarks;
      EditText edRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edRemarks == null) {
        break missingId;
      }

      id = R.id.lin_project_type;
      LinearLayout linProjectType = ViewBindings.findChildViewById(rootView, id);
      if (linProjectType == null) {
        break missingId;
      }

      id = R.id.lin_type;
      LinearLayout linType = ViewBindings.findChildViewById(rootView, id);
      if (linType == null) {
        break missingId;
      }

      id = R.id.pic_recyclerview;
      MaxRecyclerView picRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (picRecyclerview == null) {
        break missingId;
      }

      // The include is first found as a plain View and only then wrapped. A missing include is
      // therefore reported under R.id.top like any other child, before IncludeTop3Binding.bind
      // runs.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop3Binding binding_top = IncludeTop3Binding.bind(top);

      id = R.id.tv_project_type;
      TextView tvProjectType = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectType == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ActTemplateCostBinding((LinearLayout) rootView, edFeeDes, edFeeMoney, edRemarks,
          linProjectType, linType, picRecyclerview, binding_top, tvProjectType, tvSure, tvTitle,
          tvType);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example one ending in id/ed_feeMoney, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
