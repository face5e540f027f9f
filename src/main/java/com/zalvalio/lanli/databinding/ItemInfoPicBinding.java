/*
 * Binds the item_info_pic layout: a LinearLayout root holding lin_type, a MaxRecyclerView and
 * tv_title. The inflate overloads create the tree and pass it to bind. bind looks up the three ids
 * in order and builds the holder only when all are present. Otherwise it throws with the resource
 * name of the first missing one.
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

import cn.pk.mylibrary.widget.MaxRecyclerView;

import com.zalvalio.lanli.R;

public final class ItemInfoPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linType;

  @NonNull
  public final MaxRecyclerView maxrecyclerview;

  @NonNull
  public final TextView tvTitle;

  private ItemInfoPicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linType,
      @NonNull MaxRecyclerView maxrecyclerview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linType = linType;
    this.maxrecyclerview = maxrecyclerview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ItemInfoPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The view is added below only when attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_info_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.lin_type;
      LinearLayout linType = ViewBindings.findChildViewById(rootView, id);
      if (linType == null) {
        break missingId;
      }

      id = R.id.maxrecyclerview;
      // Unlike item_form_pic, this layout's list view uses the id maxrecyclerview, and it must be
      // a MaxRecyclerView or the assignment throws ClassCastException.
      MaxRecyclerView maxrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (maxrecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemInfoPicBinding((LinearLayout) rootView, linType, maxrecyclerview, tvTitle);
    }
    // Only a break reaches this line, and id holds the failed lookup. For example, if lin_type is
    // present but maxrecyclerview is absent, the message names maxrecyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
