/*
 * Binds the item_form_error layout to a holder exposing lin_type, tips, tv_cellIsMust and
 * tv_title. The inflate overloads create the tree and hand it to bind. bind searches for those
 * four ids in that order. If all are found it constructs the holder. If one is missing it jumps
 * out of the labeled block and throws with that id's resource name. No instance exists with a null
 * field.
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

public final class ItemFormErrorBinding implements ViewBinding {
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

  private ItemFormErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linType,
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
    // Returns the LinearLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ItemFormErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only contributes layout params here, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_form_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.lin_type;
      // lin_type must be a LinearLayout. The assignment would throw ClassCastException for any
      // other view type with this id.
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

      // The root view has to be a LinearLayout, or this cast throws.
      return new ItemFormErrorBinding((LinearLayout) rootView, linType, tips, tvCellIsMust,
          tvTitle);
    }
    // id still holds the value of the last lookup attempted, which is the one that came back null.
    // For example, if lin_type and tips exist but tv_cellIsMust does not, the message names
    // tv_cellIsMust.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
