/*
 * Binds the act_person_select layout, under a LinearLayout root, to typed fields. These are an
 * ImageView, a LinearLayout, a RecyclerView, a TextView, and a top include wrapped as an
 * IncludeTop3Binding. inflate builds the tree, attaches it to a parent only on request, and calls
 * bind. bind finds each child by ID in a set order and throws on the first one missing. No field
 * here refers to the root view apart from rootView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.lanli.R;

public final class ActPersonSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * A child found by the ID lin_select_all, not the root; bind rejects any layout where it is
   * absent.
   */
  @NonNull
  public final LinearLayout linSelectAll;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final IncludeTop3Binding top;

  @NonNull
  public final TextView tvSure;

  private ActPersonSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout linSelectAll, @NonNull RecyclerView recyclerview,
      @NonNull IncludeTop3Binding top, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.image = image;
    this.linSelectAll = linSelectAll;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_person_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lin_select_all;
      LinearLayout linSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (linSelectAll == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // tvSure is checked after this, so a layout missing both top and tv_sure reports top.
      IncludeTop3Binding binding_top = IncludeTop3Binding.bind(top);

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // All five children arrive here non-null, in the same order as the constructor's parameters.
      return new ActPersonSelectBinding((LinearLayout) rootView, image, linSelectAll, recyclerview,
          binding_top, tvSure);
    }
    // The message uses the resource name of the last assigned id, for example one ending in
    // id/lin_select_all. The exception type is NullPointerException even though no dereference
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
