/*
 * Holds typed references to the three RecyclerView lists and the included top bar of the
 * fragment_workstand layout, so callers find each view once instead of searching the tree
 * repeatedly. Both inflate overloads build the view tree and hand its root to bind. bind finds
 * each child by ID and wraps the included bar in its own IncludeTopBinding. It either returns a
 * binding with every field set or throws, naming the first view it could not find.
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

import com.zalvalio.lanli.R;

public final class FragmentWorkstandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewStand1;

  @NonNull
  public final RecyclerView recyclerviewStand2;

  @NonNull
  public final RecyclerView recyclerviewStand3;

  /**
   * Wraps the included bar's views; by the time this field is set, IncludeTopBinding.bind has
   * already found all five of the bar's children.
   */
  @NonNull
  public final IncludeTopBinding top;

  private FragmentWorkstandBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewStand1, @NonNull RecyclerView recyclerviewStand2,
      @NonNull RecyclerView recyclerviewStand3, @NonNull IncludeTopBinding top) {
    this.rootView = rootView;
    this.recyclerviewStand1 = recyclerviewStand1;
    this.recyclerviewStand2 = recyclerviewStand2;
    this.recyclerviewStand3 = recyclerviewStand3;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkstandBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root detached, and the inflater applies no parent
    // layout params to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkstandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root, whereas true
    // would return the parent; the root is then added by hand, so bind still receives the layout
    // root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_workstand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkstandBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the shared error below.
    int id;
    missingId: {
      id = R.id.recyclerview_stand1;
      RecyclerView recyclerviewStand1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewStand1 == null) {
        break missingId;
      }

      id = R.id.recyclerview_stand2;
      RecyclerView recyclerviewStand2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewStand2 == null) {
        break missingId;
      }

      id = R.id.recyclerview_stand3;
      RecyclerView recyclerviewStand3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewStand3 == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // If a child inside the included bar is missing, IncludeTopBinding.bind throws with that
      // child's ID, and control never reaches the message below.
      IncludeTopBinding binding_top = IncludeTopBinding.bind(top);

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even after
      // all four lookups succeeded.
      return new FragmentWorkstandBinding((LinearLayout) rootView, recyclerviewStand1,
          recyclerviewStand2, recyclerviewStand3, binding_top);
    }
    // id still holds the lookup that failed. For example, if recyclerview_stand2 is absent, the
    // message names that ID in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
