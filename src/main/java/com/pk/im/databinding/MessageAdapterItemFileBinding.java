/*
 * Binds the message_adapter_item_file layout, whose LinearLayout root doubles as the linFile field
 * and contains one TextView, msgTitle. bind takes linFile straight from the root, searches only
 * for msgTitle, and throws with that ID when it is absent.
 */
package com.pk.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pk.im.R;

public final class MessageAdapterItemFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, so getRoot() and linFile return one object.
   */
  @NonNull
  public final LinearLayout linFile;

  @NonNull
  public final TextView msgTitle;

  private MessageAdapterItemFileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linFile, @NonNull TextView msgTitle) {
    this.rootView = rootView;
    this.linFile = linFile;
    this.msgTitle = msgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MessageAdapterItemFileBinding.bind(root);
  }

  @NonNull
  public static MessageAdapterItemFileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // The root is cast rather than looked up, so linFile has no missing-view check. A root that
      // is not a LinearLayout throws ClassCastException here, before any lookup runs.
      LinearLayout linFile = (LinearLayout) rootView;

      id = R.id.msg_title;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      return new MessageAdapterItemFileBinding((LinearLayout) rootView, linFile, msgTitle);
    }
    // id was set just before the single lookup, which is the only path to a break, so the reported
    // name is msg_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
