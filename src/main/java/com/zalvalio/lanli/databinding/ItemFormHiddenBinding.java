/*
 * Builds a holder for the item_form_hidden layout with four typed children under a LinearLayout
 * root. inflate creates the tree without attaching it, optionally adds it to the parent, and
 * passes it to bind. bind finds lin_type, tips, tv_cellIsMust and tv_title in turn. It stops at
 * the first absent id and throws naming it; otherwise it returns a fully populated instance.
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

public final class ItemFormHiddenBinding implements ViewBinding {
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

  private ItemFormHiddenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linType,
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
    // Returns the view bind was called with, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemFormHiddenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater does not attach. The parent, if any, only sets layout
    // params. A true attachToParent needs a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.item_form_hidden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormHiddenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.lin_type;
      // Only views below rootView are searched. The first lookup that returns null ends the block,
      // and the remaining ids are never looked up.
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

      // This cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemFormHiddenBinding((LinearLayout) rootView, linType, tips, tvCellIsMust,
          tvTitle);
    }
    // This line is reached only after a break. id names the lookup that failed, so a layout
    // without tips but with lin_type produces a message naming tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
