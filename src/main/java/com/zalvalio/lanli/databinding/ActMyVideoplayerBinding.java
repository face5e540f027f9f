/*
 * Binds the act_my_videoplayer layout: a root LinearLayout that is also lin_bg, an
 * IncludeTop3Binding for the included view with id top, and a StandardGSYVideoPlayer. bind checks
 * top and video_player in that order and throws, naming the first one missing; inflate builds the
 * tree and delegates to bind.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.lanli.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActMyVideoplayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linBg;

  @NonNull
  public final IncludeTop3Binding top;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  private ActMyVideoplayerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linBg,
      @NonNull IncludeTop3Binding top, @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.linBg = linBg;
    this.top = top;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyVideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyVideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_my_videoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyVideoplayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast to LinearLayout before id is set, which is sound because every break
      // below follows an assignment to id; a root of another type throws ClassCastException here.
      LinearLayout linBg = (LinearLayout) rootView;

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop3Binding binding_top = IncludeTop3Binding.bind(top);

      id = R.id.video_player;
      // The player is found like any other child view; this binding only holds the reference and
      // does not configure it.
      StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActMyVideoplayerBinding((LinearLayout) rootView, linBg, binding_top, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
