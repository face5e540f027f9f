/*
 * Binds the fragment_project_detail layout, a NestedScrollView root with a single RecyclerView.
 * inflate builds the tree and passes the root to bind. bind checks for that one id and throws a
 * NullPointerException naming it if it is absent.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.lanli.R;

public final class FragmentProjectDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast to NestedScrollView fails with ClassCastException for another
   * root type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerviewDetail;

  private FragmentProjectDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerviewDetail) {
    this.rootView = rootView;
    this.recyclerviewDetail = recyclerviewDetail;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for the root's layout params during inflation. addView attaches the
   * root when attachToParent is true, so a parent must then be given.
   */
  @NonNull
  public static FragmentProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_project_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break can only leave id as R.id.recyclerview_detail.
    missingId: {
      id = R.id.recyclerview_detail;
      RecyclerView recyclerviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDetail == null) {
        break missingId;
      }

      return new FragmentProjectDetailBinding((NestedScrollView) rootView, recyclerviewDetail);
    }
    // The missing id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
