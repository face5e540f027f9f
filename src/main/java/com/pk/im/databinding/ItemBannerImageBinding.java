/*
 * Binds the item_banner_image layout, exposing its ConstraintLayout root and the ImageView with id
 * preview_banner_image. Both inflate forms end in bind, which looks the image up and throws if it
 * is absent, so a binding always carries both views.
 */
package com.pk.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pk.im.R;

public final class ItemBannerImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only after bind has found it, so it is never null for a built binding.
   */
  @NonNull
  public final ImageView previewBannerImage;

  private ItemBannerImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView previewBannerImage) {
    this.rootView = rootView;
    this.previewBannerImage = previewBannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent still provides layout params, and the manual
    // addView below throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerImageBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.preview_banner_image;
      ImageView previewBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (previewBannerImage == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; a root of another class throws ClassCastException
      // here.
      return new ItemBannerImageBinding((ConstraintLayout) rootView, previewBannerImage);
    }
    // Only the break leads here, so id is R.id.preview_banner_image and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
