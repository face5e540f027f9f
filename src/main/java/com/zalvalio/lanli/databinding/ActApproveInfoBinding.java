/*
 * Binds the act_approve_info layout: a card, two images, three list views, two text views and the
 * included top header. inflate produces the tree and calls bind, which resolves each view by id in
 * turn, wraps the header view in IncludeTop3Binding, and stores everything in final public fields,
 * with the root kept privately for getRoot. A missing view stops bind with an exception naming it,
 * so a constructed binding never holds a null field.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MaxRecyclerView;

import com.zalvalio.lanli.R;

public final class ActApproveInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgSex;

  /**
   * A view with this id of a different class makes the typed assignment in bind throw
   * ClassCastException rather than the missing-view error; the same holds for every typed lookup.
   */
  @NonNull
  public final MaxRecyclerView maxrecyclerview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaxRecyclerView recyclerviewBillPost;

  @NonNull
  public final IncludeTop3Binding top;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  /**
   * Receives views bind has already checked; nothing here validates them again.
   */
  private ActApproveInfoBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgHead, @NonNull ImageView imgSex,
      @NonNull MaxRecyclerView maxrecyclerview, @NonNull RecyclerView recyclerview,
      @NonNull MaxRecyclerView recyclerviewBillPost, @NonNull IncludeTop3Binding top,
      @NonNull TextView tvDes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgHead = imgHead;
    this.imgSex = imgSex;
    this.maxrecyclerview = maxrecyclerview;
    this.recyclerview = recyclerview;
    this.recyclerviewBillPost = recyclerviewBillPost;
    this.top = top;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActApproveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActApproveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind always gets the layout's own root; the parent, when given, only
    // supplies layout params, and attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_approve_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActApproveInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups run in field order and the first failure wins, e.g. a missing cardView is
    // reported even when tv_name is missing too.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.maxrecyclerview;
      MaxRecyclerView maxrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (maxrecyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_billPost;
      MaxRecyclerView recyclerviewBillPost = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBillPost == null) {
        break missingId;
      }

      // The header is found as a plain View and bound separately, so a header lacking its own
      // children fails inside IncludeTop3Binding.bind before tv_des is checked.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop3Binding binding_top = IncludeTop3Binding.bind(top);

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after all nine views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActApproveInfoBinding((LinearLayout) rootView, cardView, imgHead, imgSex,
          maxrecyclerview, recyclerview, recyclerviewBillPost, binding_top, tvDes, tvName);
    }
    // id still names the lookup that broke out, and getResourceName converts it into the resource
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
