/*
 * Binds the popup_wheelview layout to typed fields: two image views, two LinearLayouts, a title
 * TextView and three WheelView pickers. Both inflate overloads inflate the layout and pass the
 * root to bind. bind resolves all eight children by id in a fixed order. It returns a binding only
 * when every one is found, and otherwise throws a NullPointerException that names the first
 * missing id. The root must itself be a LinearLayout.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.WheelView;

import com.zalvalio.lanli.R;

/**
 * The private constructor means every instance comes from bind with all eight child views already
 * found.
 */
public final class PopupWheelviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout linLeft;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView title;

  /**
   * wheelview, wheelview1 and wheelview2 are separate lookups, so each of the three ids must exist
   * in the layout on its own.
   */
  @NonNull
  public final WheelView wheelview;

  @NonNull
  public final WheelView wheelview1;

  @NonNull
  public final WheelView wheelview2;

  private PopupWheelviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftImg,
      @NonNull LinearLayout linLeft, @NonNull LinearLayout linRight, @NonNull ImageView rightImg,
      @NonNull TextView title, @NonNull WheelView wheelview, @NonNull WheelView wheelview1,
      @NonNull WheelView wheelview2) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.linLeft = linLeft;
    this.linRight = linRight;
    this.rightImg = rightImg;
    this.title = title;
    this.wheelview = wheelview;
    this.wheelview1 = wheelview1;
    this.wheelview2 = wheelview2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWheelviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWheelviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, the next lines add the
    // root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_wheelview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWheelviewBinding bind(@NonNull View rootView) {
    // On a missing child the block breaks out with that child's id, which names it in the error.
    int id;
    // The lookups run in the order left_img, lin_left, lin_right, right_img, title, wheelview,
    // wheelview1, wheelview2. If lin_right and wheelview2 are both missing, the error names
    // lin_right, since the block is left at the first miss.
    missingId: {
      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.lin_left;
      LinearLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.lin_right;
      LinearLayout linRight = ViewBindings.findChildViewById(rootView, id);
      if (linRight == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      // The child is matched by its id, so any TextView with the title id satisfies this lookup
      // wherever it sits under the root.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wheelview;
      WheelView wheelview = ViewBindings.findChildViewById(rootView, id);
      if (wheelview == null) {
        break missingId;
      }

      id = R.id.wheelview1;
      WheelView wheelview1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelview1 == null) {
        break missingId;
      }

      id = R.id.wheelview2;
      WheelView wheelview2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelview2 == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the lookups. The cast requires the root
      // to be a LinearLayout, or a ClassCastException is thrown.
      return new PopupWheelviewBinding((LinearLayout) rootView, leftImg, linLeft, linRight,
          rightImg, title, wheelview, wheelview1, wheelview2);
    }
    // The id last assigned before the break is the one that failed, and it is turned into its
    // resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
