/*
 * Binds the fragment_project_pdf layout, a NestedScrollView root holding two RecyclerViews and two
 * text views. inflate builds the tree and passes its root to bind. bind looks the four ids up in
 * order, first the lists and then the text views. It throws a NullPointerException with the name
 * of the first id it does not find, so an instance always has all four references.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.lanli.R;

public final class FragmentProjectPdfBinding implements ViewBinding {
  /**
   * Returned by getRoot as a NestedScrollView, the class bind casts the root to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final RecyclerView recyclerview2;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  private FragmentProjectPdfBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerview1, @NonNull RecyclerView recyclerview2,
      @NonNull TextView tvType1, @NonNull TextView tvType2) {
    this.rootView = rootView;
    this.recyclerview1 = recyclerview1;
    this.recyclerview2 = recyclerview2;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params; it is not attached during inflation. addView
   * adds the root when attachToParent is true, which then requires a parent.
   */
  @NonNull
  public static FragmentProjectPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_project_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectPdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. For example, if tv_type1 is absent, the break leaves id as
    // R.id.tv_type1 and tv_type2 is never searched.
    missingId: {
      id = R.id.recyclerview1;
      RecyclerView recyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview1 == null) {
        break missingId;
      }

      id = R.id.recyclerview2;
      RecyclerView recyclerview2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview2 == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      // All four views were found. The cast throws ClassCastException if the root is not a
      // NestedScrollView.
      return new FragmentProjectPdfBinding((NestedScrollView) rootView, recyclerview1, recyclerview2,
          tvType1, tvType2);
    }
    // Converts the id left by the break into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
