/*
 * Binds the floating_notification layout: a LinearLayout root with a RoundImageView image_photo
 * and two TextViews, tv_message and tv_name. inflate creates the layout and hands its root to
 * bind. bind looks up image_photo, tv_message and tv_name in that order and builds the object only
 * if all three exist; otherwise it throws naming the first one missing.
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

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.lanli.R;

public final class FloatingNotificationBinding implements ViewBinding {
  /**
   * The layout's root as cast to LinearLayout in bind; getRoot returns it for callers that need
   * the whole view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imagePhoto;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  private FloatingNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imagePhoto, @NonNull TextView tvMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imagePhoto = imagePhoto;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to the parent by hand
    // below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.floating_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.image_photo;
      RoundImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FloatingNotificationBinding((LinearLayout) rootView, imagePhoto, tvMessage,
          tvName);
    }
    // Resolves the stored int id to its package:type/entry resource name, so a missing tv_message
    // is reported by a name ending in id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
