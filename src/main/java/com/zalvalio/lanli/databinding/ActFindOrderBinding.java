/*
 * Binds the views of the act_find_order layout to final fields, checking them all once when the
 * binding is made. The inflate methods inflate the layout and pass the result to bind, which looks
 * up fourteen child ids in field order, treats the root itself as linBg, and builds the included
 * top section's IncludeTop2Binding. Only when every lookup succeeds does it call the private
 * constructor. Otherwise it throws a NullPointerException naming the first absent id, so a
 * returned binding never holds a null field.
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

public final class ActFindOrderBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; bind also stores the same object in linBg.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edRequireLinker;

  @NonNull
  public final EditText edRequireLinkerTel;

  @NonNull
  public final EditText edSm;

  @NonNull
  public final EditText edWx;

  @NonNull
  public final EditText edYj;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  /**
   * Not a child: bind fills this with the root view cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout linBg;

  /**
   * Nested binding for the included top view, made by IncludeTop2Binding.bind from the view with
   * id top.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvRequireNum;

  @NonNull
  public final TextView tvRequirePhType;

  @NonNull
  public final TextView tvRequireResult;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSure;

  private ActFindOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText edRequireLinker,
      @NonNull EditText edRequireLinkerTel, @NonNull EditText edSm, @NonNull EditText edWx,
      @NonNull EditText edYj, @NonNull LinearLayout lin1, @NonNull LinearLayout lin2,
      @NonNull LinearLayout lin3, @NonNull LinearLayout linBg, @NonNull IncludeTop2Binding top,
      @NonNull TextView tvRequireNum, @NonNull TextView tvRequirePhType,
      @NonNull TextView tvRequireResult, @NonNull TextView tvSize, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edRequireLinker = edRequireLinker;
    this.edRequireLinkerTel = edRequireLinkerTel;
    this.edSm = edSm;
    this.edWx = edWx;
    this.edYj = edYj;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.linBg = linBg;
    this.top = top;
    this.tvRequireNum = tvRequireNum;
    this.tvRequirePhType = tvRequirePhType;
    this.tvRequireResult = tvRequireResult;
    this.tvSize = tvSize;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a tree with no parent; the caller decides where getRoot is placed.
   */
  @NonNull
  public static ActFindOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching; the view is added only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.act_find_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFindOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order; if ed_requireLinker and tv_sure are both absent, only
      // ed_requireLinker is reported because the first failure breaks out.
      id = R.id.ed_requireLinker;
      EditText edRequireLinker = ViewBindings.findChildViewById(rootView, id);
      if (edRequireLinker == null) {
        break missingId;
      }

      id = R.id.ed_requireLinkerTel;
      EditText edRequireLinkerTel = ViewBindings.findChildViewById(rootView, id);
      if (edRequireLinkerTel == null) {
        break missingId;
      }

      id = R.id.ed_sm;
      EditText edSm = ViewBindings.findChildViewById(rootView, id);
      if (edSm == null) {
        break missingId;
      }

      id = R.id.ed_wx;
      EditText edWx = ViewBindings.findChildViewById(rootView, id);
      if (edWx == null) {
        break missingId;
      }

      id = R.id.ed_yj;
      EditText edYj = ViewBindings.findChildViewById(rootView, id);
      if (edYj == null) {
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

      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      // No lookup and no null check, since the root always exists; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout linBg = (LinearLayout) rootView;

      id = R.id.top;
      // Found as a plain View so a missing include is reported by id before
      // IncludeTop2Binding.bind is called.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_requireNum;
      TextView tvRequireNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRequireNum == null) {
        break missingId;
      }

      id = R.id.tv_requirePhType;
      TextView tvRequirePhType = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirePhType == null) {
        break missingId;
      }

      id = R.id.tv_requireResult;
      TextView tvRequireResult = ViewBindings.findChildViewById(rootView, id);
      if (tvRequireResult == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; rootView and linBg receive the same
      // object.
      return new ActFindOrderBinding((LinearLayout) rootView, edRequireLinker, edRequireLinkerTel,
          edSm, edWx, edYj, lin1, lin2, lin3, linBg, binding_top, tvRequireNum, tvRequirePhType,
          tvRequireResult, tvSize, tvSure);
    }
    // id holds the id of the lookup that returned null, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
