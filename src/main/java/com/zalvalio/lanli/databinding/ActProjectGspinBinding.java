/*
 * Gives typed access to the views of act_project_gspin. inflate builds the layout without
 * attaching it and passes the root to bind. bind looks up ed_content, multiStateView, recyclerview
 * and top in that order, then binds the top bar include through IncludeTop2Binding. The first
 * missing view aborts with a NullPointerException naming its id, and the root must be a
 * LinearLayout.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MultiStateView;

import com.zalvalio.lanli.R;

/**
 * Holds the views of R.layout.act_project_gspin: the top bar, the search field and the state-switching list.
 */
public final class ActProjectGspinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  /**
   * The field is typed as MultiStateView, so the layout must declare that class under this id.
   * Otherwise the assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final IncludeTop2Binding top;

  private ActProjectGspinBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerview,
      @NonNull IncludeTop2Binding top) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.multiStateView = multiStateView;
    this.recyclerview = recyclerview;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActProjectGspinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProjectGspinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand below so bind receives the inflated root. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_project_gspin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActProjectGspinBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. Whichever view is first absent, for example
    // multiStateView, is the one whose id the exception reports.
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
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

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The top include is found as a plain View and bound through its own binding class.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      return new ActProjectGspinBinding((LinearLayout) rootView, edContent, multiStateView,
          recyclerview, binding_top);
    }
    // Only reached on a failed lookup; getResourceName makes the int id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
