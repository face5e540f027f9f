/*
 * Builds a typed holder for the views of the item_form_array layout. Both inflate overloads create
 * the view tree and pass it to bind. bind looks up four children by id and gives them, with the
 * root, to the private constructor. A tree that lacks any of the four ids never produces an
 * instance, so every public field is set once and is non-null afterwards.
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

public final class ItemFormArrayBinding implements ViewBinding {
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

  private ItemFormArrayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linType,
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
    // Returns the same view that bind received, cast to LinearLayout. This is the view a caller
    // attaches to a parent or returns from a list adapter.
    return rootView;
  }

  @NonNull
  public static ItemFormArrayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the new root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormArrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params, and
    // attaching is done by hand just below. Passing true with a null parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_form_array, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormArrayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.lin_type;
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

      // If the bound root is not a LinearLayout, this cast throws ClassCastException.
      return new ItemFormArrayBinding((LinearLayout) rootView, linType, tips, tvCellIsMust,
          tvTitle);
    }
    // This line is reached only through a break, so id holds the first lookup that failed. For
    // example, if lin_type is found but tips is absent, id is R.id.tips and the message names
    // tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
