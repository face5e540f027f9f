/*
 * Binds the top_line_item layout, a LinearLayout root with one TextView child named message. The
 * inflate overloads inflate the layout and delegate to bind. bind returns a binding once the
 * message view is found and otherwise throws a NullPointerException naming that id.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.lanli.R;

public final class TopLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * message is a required child. A binding exists only when this view was found under the root.
   */
  @NonNull
  public final TextView message;

  private TopLineItemBinding(@NonNull LinearLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done explicitly below, never by the inflater. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.top_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopLineItemBinding bind(@NonNull View rootView) {
    // On a missing child the block breaks out with that child's id, which names it in the error.
    int id;
    // With a single lookup, any error from this block names the message id.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TopLineItemBinding((LinearLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the exception text from the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
