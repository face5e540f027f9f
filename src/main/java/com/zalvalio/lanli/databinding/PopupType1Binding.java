/*
 * Binds the popup_type1 layout, whose root is a ConstraintLayout holding a RecyclerView. Either
 * inflate overload inflates the layout and passes the root to bind. bind requires only the
 * recyclerview child and throws a NullPointerException naming its id when it is absent. The
 * viewConstraintLayout field is not looked up, because it is the root view itself.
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

public final class PopupType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Holds the same object as rootView, since bind fills both from the one root reference.
   */
  @NonNull
  public final ConstraintLayout viewConstraintLayout;

  private PopupType1Binding(@NonNull ConstraintLayout rootView,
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
  public static PopupType1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root stands alone until the caller places it
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is always left to the next lines rather than to the inflater. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupType1Binding bind(@NonNull View rootView) {
    // On a missing child the block breaks out with that child's id, which names it in the error.
    int id;
    // recyclerview is the only lookup that can fail here, so any error from this block names that
    // id.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is reused rather than searched for as a child, so it has to be a ConstraintLayout
      // or the cast throws ClassCastException.
      ConstraintLayout viewConstraintLayout = (ConstraintLayout) rootView;

      return new PopupType1Binding((ConstraintLayout) rootView, recyclerview, viewConstraintLayout);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
