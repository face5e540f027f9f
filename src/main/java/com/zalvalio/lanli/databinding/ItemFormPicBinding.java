/*
 * Binds the item_form_pic layout: a LinearLayout root with a MaxRecyclerView and two text views.
 * Both inflate overloads end in bind. bind resolves pic_recyclerview, tv_cellIsMust and tv_title
 * in that order and constructs the holder only if all three exist. Otherwise it throws with the
 * name of the first id it could not find.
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

public final class ItemFormPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxRecyclerView picRecyclerview;

  @NonNull
  public final TextView tvCellIsMust;

  @NonNull
  public final TextView tvTitle;

  private ItemFormPicBinding(@NonNull LinearLayout rootView,
      @NonNull MaxRecyclerView picRecyclerview, @NonNull TextView tvCellIsMust,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.picRecyclerview = picRecyclerview;
    this.tvCellIsMust = tvCellIsMust;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view bind was given, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemFormPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, never by the inflater. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_form_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.pic_recyclerview;
      // The view found must be a MaxRecyclerView. A different view type with this id fails the
      // assignment with ClassCastException.
      MaxRecyclerView picRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (picRecyclerview == null) {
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

      // This cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new ItemFormPicBinding((LinearLayout) rootView, picRecyclerview, tvCellIsMust,
          tvTitle);
    }
    // Reached only through a break, with id set to the failed lookup. For example, if
    // pic_recyclerview is absent, the message names it and neither text view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
