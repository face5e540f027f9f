/*
 * Binds the act_photo layout, under a LinearLayout root, to typed fields. These are a PhotoView,
 * two TextViews, a ConstraintLayout and a LinearLayout, all found directly in this layout rather
 * than through an include binding. inflate creates the tree, attaches it to a parent only on
 * request, and passes the root to bind. bind checks the five children in order and throws naming
 * the first one missing.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.photoview.PhotoView;
import com.zalvalio.lanli.R;

public final class ActPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed ConstraintLayout while linRight is a LinearLayout. If either element's
   * class changes in the layout, the field type and the lookup below must change with it, or the
   * result of findChildViewById fails its cast.
   */
  @NonNull
  public final ConstraintLayout linLeft;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView title;

  private ActPhotoBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout linLeft,
      @NonNull LinearLayout linRight, @NonNull PhotoView photoView, @NonNull TextView rightTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.linLeft = linLeft;
    this.linRight = linRight;
    this.photoView = photoView;
    this.rightTitle = rightTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.lin_left;
      // The assignment casts the found view to ConstraintLayout, so a wrong element class fails
      // here with ClassCastException rather than with the missing-ID error.
      ConstraintLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.lin_right;
      LinearLayout linRight = ViewBindings.findChildViewById(rootView, id);
      if (linRight == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      // title is checked last, so it is named in the error only when the four views before it were
      // all found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActPhotoBinding((LinearLayout) rootView, linLeft, linRight, photoView, rightTitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
