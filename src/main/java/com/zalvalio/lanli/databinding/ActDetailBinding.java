/*
 * Binds the act_detail layout to its LinearLayout root, exposed again as linBg, and to the
 * included top bar wrapped in IncludeTop3Binding. bind needs just one lookup, top, and throws a
 * NullPointerException naming it when it is absent. Both inflate overloads pass their inflated
 * root to bind.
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

public final class ActDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linBg;

  @NonNull
  public final IncludeTop3Binding top;

  /**
   * rootView and linBg receive the same object from bind.
   */
  private ActDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linBg,
      @NonNull IncludeTop3Binding top) {
    this.rootView = rootView;
    this.linBg = linBg;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDetailBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
    // even when top is present.
    LinearLayout linBg = (LinearLayout) rootView;

    // id can only end up as top here, the single lookup that can fail.
    int id;
    missingId: {
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop3Binding binding_top = IncludeTop3Binding.bind(top);

      return new ActDetailBinding((LinearLayout) rootView, linBg, binding_top);
    }
    // Only reachable when top is missing from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
