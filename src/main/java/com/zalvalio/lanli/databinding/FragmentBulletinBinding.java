/*
 * Binds the fragment_bulletin layout, whose root is a LinearLayout, to typed references for its
 * MultiStateView and its RecyclerView. Both inflate overloads end in bind, and bind can also be
 * given a root that was inflated elsewhere. The binding only holds the three views and does no
 * work after it is built.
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

public final class FragmentBulletinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerviewBoard;

  /**
   * Private, so bind is the only way to get an instance, and any instance holds a non-null value
   * in every field.
   */
  private FragmentBulletinBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerviewBoard) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.recyclerviewBoard = recyclerviewBoard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBulletinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so the parent only supplies layout
   * parameters; the view is then added by hand when the flag asks for it, which means a true flag
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bulletin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBulletinBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.recyclerview_board;
      RecyclerView recyclerviewBoard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBoard == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new FragmentBulletinBinding((LinearLayout) rootView, multiStateView,
          recyclerviewBoard);
    }
    // This is reached only through a break, so id still holds the id that failed; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
