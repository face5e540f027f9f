/*
 * Binds the fragment_project_video layout, a LinearLayout root holding a MultiStateView and a
 * RecyclerView. Both inflate overloads build the layout and call bind on its root. bind finds the
 * two ids in order and throws a NullPointerException naming the first missing one.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MultiStateView;

import com.zalvalio.lanli.R;

public final class FragmentProjectVideoBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Typed LinearLayout because bind casts the passed root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerviewVideo;

  private FragmentProjectVideoBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerviewVideo) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.recyclerviewVideo = recyclerviewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent only for the root's layout params. The root is attached by addView
   * when attachToParent is true, so a non-null parent is then needed.
   */
  @NonNull
  public static FragmentProjectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_project_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. If multiStateView is missing, the break reports
    // R.id.multiStateView and recyclerview_video is not searched.
    missingId: {
      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.recyclerview_video;
      RecyclerView recyclerviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewVideo == null) {
        break missingId;
      }

      return new FragmentProjectVideoBinding((LinearLayout) rootView, multiStateView,
          recyclerviewVideo);
    }
    // Reached only via a break. getResourceName renders the missing id as package:type/entry in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
