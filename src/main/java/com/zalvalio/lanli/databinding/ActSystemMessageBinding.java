/*
 * Binds the act_system_message layout, whose LinearLayout root is exposed both through getRoot and
 * as linBg, together with a top include wrapped in IncludeTop3Binding. inflate builds the view
 * tree and passes its root to bind. bind performs the single child lookup and throws if that child
 * is absent.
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

public final class ActSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linBg;

  @NonNull
  public final IncludeTop3Binding top;

  private ActSystemMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linBg,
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
  public static ActSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSystemMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // linBg is not looked up, because it is the root itself. So linBg and getRoot() return the
      // same object, and no id can be missing for it.
      LinearLayout linBg = (LinearLayout) rootView;

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop3Binding binding_top = IncludeTop3Binding.bind(top);

      return new ActSystemMessageBinding((LinearLayout) rootView, linBg, binding_top);
    }
    // Only R.id.top can reach this point, so the message ends with that id's resource name, of the
    // form package:id/top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
