/*
 * Binds the ten child views of the fragment_project_new layout under a ConstraintLayout root. They
 * are two frame layouts, a search row, a MultiStateView, a RecyclerView, a SmartRefreshLayout, a
 * TabLayout, the top include and two count text views. The inflate overloads create the tree from
 * fragment_project_new and then call bind. bind checks each id in field order and stops at the
 * first missing one, throwing a NullPointerException that carries its resource name. The private
 * constructor stores every reference once, so an instance always holds all ten.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MultiStateView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvalio.lanli.R;

public final class FragmentProjectNewBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Typed ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutProject;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final IncludeTopBinding top;

  @NonNull
  public final TextView tvAllProjectNumber;

  @NonNull
  public final TextView tvAllVideoNumber;

  private FragmentProjectNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutProject, @NonNull FrameLayout layoutVideo,
      @NonNull LinearLayout linSearch, @NonNull MultiStateView multiStateView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TabLayout tablayout, @NonNull IncludeTopBinding top,
      @NonNull TextView tvAllProjectNumber, @NonNull TextView tvAllVideoNumber) {
    this.rootView = rootView;
    this.layoutProject = layoutProject;
    this.layoutVideo = layoutVideo;
    this.linSearch = linSearch;
    this.multiStateView = multiStateView;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.tablayout = tablayout;
    this.top = top;
    this.tvAllProjectNumber = tvAllProjectNumber;
    this.tvAllVideoNumber = tvAllVideoNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root is returned detached and without parent-supplied
   * layout params.
   */
  @NonNull
  public static FragmentProjectNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToRoot false lets it generate layout params for the root without
   * adding it. Adding happens only through addView when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static FragmentProjectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_project_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break reports the right view. For example, if
    // tablayout is missing, id holds R.id.tablayout, and the lookups for top and the two count
    // views are skipped.
    missingId: {
      id = R.id.layout_project;
      FrameLayout layoutProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutProject == null) {
        break missingId;
      }

      id = R.id.layout_video;
      FrameLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.lin_search;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // Found as a plain View and passed to IncludeTopBinding.bind. The constructor receives that
      // binding, not the view.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTopBinding binding_top = IncludeTopBinding.bind(top);

      id = R.id.tv_all_project_number;
      TextView tvAllProjectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAllProjectNumber == null) {
        break missingId;
      }

      id = R.id.tv_all_video_number;
      TextView tvAllVideoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAllVideoNumber == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded. The cast to ConstraintLayout throws
      // ClassCastException for another root type.
      return new FragmentProjectNewBinding((ConstraintLayout) rootView, layoutProject, layoutVideo,
          linSearch, multiStateView, recyclerview, smartRefresh, tablayout, binding_top,
          tvAllProjectNumber, tvAllVideoNumber);
    }
    // Only a break gets here. getResourceName gives the package:type/entry name of the failed id
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
