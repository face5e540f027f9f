/*
 * Binds the message_adapter_content_video layout: a RelativeLayout root holding an ImageView, a
 * FrameLayout, a duration TextView and a play ImageView. Both inflate overloads end in bind, which
 * searches the root's subtree for each child in turn. It returns a binding with all four, or
 * throws naming the first one not found. The IDs content_image_iv, video_duration_tv and
 * video_play_btn also appear in the image binding, but lookups stay within the given root, so each
 * layout's own views are found.
 */
package com.pk.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pk.im.R;

public final class MessageAdapterContentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentImageIv;

  @NonNull
  public final FrameLayout fragmentVideo;

  @NonNull
  public final TextView videoDurationTv;

  @NonNull
  public final ImageView videoPlayBtn;

  private MessageAdapterContentVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contentImageIv, @NonNull FrameLayout fragmentVideo,
      @NonNull TextView videoDurationTv, @NonNull ImageView videoPlayBtn) {
    this.rootView = rootView;
    this.contentImageIv = contentImageIv;
    this.fragmentVideo = fragmentVideo;
    this.videoDurationTv = videoDurationTv;
    this.videoPlayBtn = videoPlayBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching waits for the check below. The
    // binding's root is therefore the inflated view whether or not it gets attached.
    View root = inflater.inflate(R.layout.message_adapter_content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MessageAdapterContentVideoBinding.bind(root);
  }

  @NonNull
  public static MessageAdapterContentVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // The search starts from rootView, so a view with this ID outside that subtree is never
      // picked up.
      id = R.id.content_image_iv;
      ImageView contentImageIv = ViewBindings.findChildViewById(rootView, id);
      if (contentImageIv == null) {
        break missingId;
      }

      id = R.id.fragment_video;
      FrameLayout fragmentVideo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideo == null) {
        break missingId;
      }

      id = R.id.video_duration_tv;
      TextView videoDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationTv == null) {
        break missingId;
      }

      id = R.id.video_play_btn;
      ImageView videoPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayBtn == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException on any other root type.
      return new MessageAdapterContentVideoBinding((RelativeLayout) rootView, contentImageIv,
          fragmentVideo, videoDurationTv, videoPlayBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
