/*
 * Binds the act_manual layout: an EditText, a RecyclerView, the included view with id top wrapped
 * as an IncludeTop3Binding, and the root LinearLayout, which doubles as lin_bg. bind runs the
 * lookups in field order and throws with the resource name of the first id it cannot find; inflate
 * builds the tree and delegates to bind.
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

import com.zalvalio.lanli.R;

public final class ActManualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final LinearLayout linBg;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final IncludeTop3Binding top;

  private ActManualBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull LinearLayout linBg, @NonNull RecyclerView recyclerview,
      @NonNull IncludeTop3Binding top) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.linBg = linBg;
    this.recyclerview = recyclerview;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActManualBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      // The root is lin_bg, so it is taken by cast rather than by lookup; because the cast comes
      // before the later lookups, a root that is not a LinearLayout fails here with
      // ClassCastException even if views after it are also missing.
      LinearLayout linBg = (LinearLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      // Only the include's root is checked here; IncludeTop3Binding.bind then wraps it as the top
      // field.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop3Binding binding_top = IncludeTop3Binding.bind(top);

      // linBg and the constructor's rootView are the same object.
      return new ActManualBinding((LinearLayout) rootView, edContent, linBg, recyclerview,
          binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
