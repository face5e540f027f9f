/*
 * Exposes the views of the item_form_select layout through final fields: a LinearLayout lin_type
 * and three TextViews. The inflate overloads create the tree and pass it to bind. bind finds each
 * child by id in a fixed order and stops at the first one that is absent. Any instance it returns
 * has all four fields set and non-null.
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

import com.zalvalio.lanli.R;

public final class ItemFormSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linType;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvCellIsMust;

  @NonNull
  public final TextView tvTitle;

  private ItemFormSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linType,
      @NonNull TextView tips, @NonNull TextView tvCellIsMust, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linType = linType;
    this.tips = tips;
    this.tvCellIsMust = tvCellIsMust;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that was bound. This is the view to add to a container.
    return rootView;
  }

  @NonNull
  public static ItemFormSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it gets no parent layout params and remains
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, and the parent only sets layout params. When
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_form_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.lin_type;
      // The search is limited to views under rootView. A null result breaks out immediately,
      // leaving id set to this lookup's id.
      LinearLayout linType = ViewBindings.findChildViewById(rootView, id);
      if (linType == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemFormSelectBinding((LinearLayout) rootView, linType, tips, tvCellIsMust,
          tvTitle);
    }
    // id holds the first id whose lookup failed. For example, if tips is missing, the message
    // names tips and tv_cellIsMust and tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
