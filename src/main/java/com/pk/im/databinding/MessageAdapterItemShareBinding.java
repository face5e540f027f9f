/*
 * Binds the message_adapter_item_share layout, a LinearLayout root holding two TextViews, msgDes
 * and msgTitle. inflate builds the tree and passes the root to bind, which finds msgDes first and
 * msgTitle second and returns the binding once both are there.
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

public final class MessageAdapterItemShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgDes;

  /**
   * Uses the same R.id.msg_title ID as the file binding's field. bind searches only under the root
   * it is given, so each binding gets the view from its own tree.
   */
  @NonNull
  public final TextView msgTitle;

  private MessageAdapterItemShareBinding(@NonNull LinearLayout rootView, @NonNull TextView msgDes,
      @NonNull TextView msgTitle) {
    this.rootView = rootView;
    this.msgDes = msgDes;
    this.msgTitle = msgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by inflate, so bind gets the inflated root.
    // Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.message_adapter_item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MessageAdapterItemShareBinding.bind(root);
  }

  @NonNull
  public static MessageAdapterItemShareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.msg_des;
      TextView msgDes = ViewBindings.findChildViewById(rootView, id);
      if (msgDes == null) {
        break missingId;
      }

      id = R.id.msg_title;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new MessageAdapterItemShareBinding((LinearLayout) rootView, msgDes, msgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
