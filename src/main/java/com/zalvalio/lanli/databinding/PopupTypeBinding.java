/*
 * Binds the popup_type layout: a ConstraintLayout root with one required RecyclerView child. The
 * inflate overloads inflate the layout and delegate to bind. bind finds the recyclerview by id,
 * reuses the root as viewConstraintLayout, and throws a NullPointerException naming the id if the
 * RecyclerView is missing. Apart from the layout it inflates, its fields and flow are the same as
 * in the popup_type1 binding.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.lanli.R;

public final class PopupTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * This field and rootView point to the same view.
   */
  @NonNull
  public final ConstraintLayout viewConstraintLayout;

  private PopupTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull ConstraintLayout viewConstraintLayout) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.viewConstraintLayout = viewConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A true attachToParent with a null parent would fail
    // at addView.
    View root = inflater.inflate(R.layout.popup_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTypeBinding bind(@NonNull View rootView) {
    // On a missing child the block breaks out with that child's id, which names it in the error.
    int id;
    // Only the recyclerview lookup can break out of this block.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // No lookup is done for this field. The root doubles as it, and the cast fails unless the
      // root is a ConstraintLayout.
      ConstraintLayout viewConstraintLayout = (ConstraintLayout) rootView;

      return new PopupTypeBinding((ConstraintLayout) rootView, recyclerview, viewConstraintLayout);
    }
    // The message names the resource of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
