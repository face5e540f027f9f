/*
 * Binds the act_approve_info_array layout, which needs just two views: a MaxRecyclerView with id
 * recyclerview_billPost and the included top header, wrapped in an IncludeTop3Binding. inflate
 * builds the view tree and hands its root to bind, which fills the final fields or throws if
 * either view is absent.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MaxRecyclerView;

import com.zalvalio.lanli.R;

public final class ActApproveInfoArrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxRecyclerView recyclerviewBillPost;

  @NonNull
  public final IncludeTop3Binding top;

  private ActApproveInfoArrayBinding(@NonNull LinearLayout rootView,
      @NonNull MaxRecyclerView recyclerviewBillPost, @NonNull IncludeTop3Binding top) {
    this.rootView = rootView;
    this.recyclerviewBillPost = recyclerviewBillPost;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActApproveInfoArrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActApproveInfoArrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only shapes layout params, and the root is added
    // afterwards when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.act_approve_info_array, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActApproveInfoArrayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerview_billPost;
      MaxRecyclerView recyclerviewBillPost = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBillPost == null) {
        break missingId;
      }

      // If recyclerview_billPost was found but top was not, the exception names top; the header's
      // own children are checked inside IncludeTop3Binding.bind.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop3Binding binding_top = IncludeTop3Binding.bind(top);

      // Casting to LinearLayout throws ClassCastException when the root has another type.
      return new ActApproveInfoArrayBinding((LinearLayout) rootView, recyclerviewBillPost,
          binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
