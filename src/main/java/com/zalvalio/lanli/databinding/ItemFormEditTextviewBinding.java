/*
 * Gives typed access to the views of the item_form_edit_textview layout: an editable tips field
 * plus two text views. The inflate overloads produce the tree and delegate to bind. bind resolves
 * each child by id in a fixed order, stops at the first one missing, and only then calls the
 * constructor. Every field is therefore non-null on any instance.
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

public final class ItemFormEditTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tips;

  @NonNull
  public final TextView tvCellIsMust;

  @NonNull
  public final TextView tvTitle;

  private ItemFormEditTextviewBinding(@NonNull LinearLayout rootView, @NonNull EditText tips,
      @NonNull TextView tvCellIsMust, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tips = tips;
    this.tvCellIsMust = tvCellIsMust;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind was given. Callers place this view in the hierarchy.
    return rootView;
  }

  @NonNull
  public static ItemFormEditTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, so the caller must add the
    // root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormEditTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. When attachToParent is true, it is added
    // manually below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_form_edit_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormEditTextviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.tips;
      // The id tips must name an EditText in this layout. A view of another type with the same id
      // fails the assignment with ClassCastException.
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

      // This cast throws ClassCastException when the layout's top view is not a LinearLayout.
      return new ItemFormEditTextviewBinding((LinearLayout) rootView, tips, tvCellIsMust, tvTitle);
    }
    // Only a break leads here, and id keeps the value of the failed lookup. For example, if
    // tv_cellIsMust is absent, the message names tv_cellIsMust and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
