/*
 * Wraps the item_form_edit layout in a holder with three typed child views. Inflating always ends
 * in bind. bind checks tips, tv_cellIsMust and tv_title in that order and builds the instance only
 * when all three are present. Otherwise it throws, naming the first id it could not find.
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

public final class ItemFormEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tips;

  @NonNull
  public final TextView tvCellIsMust;

  @NonNull
  public final TextView tvTitle;

  private ItemFormEditBinding(@NonNull LinearLayout rootView, @NonNull EditText tips,
      @NonNull TextView tvCellIsMust, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tips = tips;
    this.tvCellIsMust = tvCellIsMust;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view that was bound, as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemFormEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, while the parent still shapes the
    // layout params. When attachToParent is true, the parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.item_form_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.tips;
      // The result is assigned to an EditText, so a view with this id of any other type makes this
      // line throw ClassCastException rather than break.
      EditText tips = ViewBindings.findChildViewById(rootView, id);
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

      // The root must itself be a LinearLayout, or this cast throws.
      return new ItemFormEditBinding((LinearLayout) rootView, tips, tvCellIsMust, tvTitle);
    }
    // At this point id is the lookup that returned null. For example, if tips is missing, no later
    // lookup runs and the message names tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
