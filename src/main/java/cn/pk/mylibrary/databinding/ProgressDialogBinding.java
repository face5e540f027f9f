/*
 * Binds the progress_dialog layout to typed final fields: a RelativeLayout root holding an inner
 * RelativeLayout, a ProgressBar and a TextView. inflate creates the tree and delegates to bind.
 * bind looks the three children up in a fixed order and constructs the binding only if every one
 * is found. A missing child ends in a NullPointerException naming that child's resource.
 */
package cn.pk.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout boxInfo;

  @NonNull
  public final ProgressBar psgBar;

  @NonNull
  public final TextView txtInfo;

  private ProgressDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout boxInfo,
      @NonNull ProgressBar psgBar, @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.boxInfo = boxInfo;
    this.psgBar = psgBar;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params and is added below, so it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run box_info, psgBar, txt_info, and id keeps the last one tried. If box_info and
    // psgBar exist but txt_info does not, the message names txt_info and the views already found
    // are discarded.
    missingId: {
      id = R.id.box_info;
      RelativeLayout boxInfo = ViewBindings.findChildViewById(rootView, id);
      if (boxInfo == null) {
        break missingId;
      }

      id = R.id.psgBar;
      ProgressBar psgBar = ViewBindings.findChildViewById(rootView, id);
      if (psgBar == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ProgressDialogBinding((RelativeLayout) rootView, boxInfo, psgBar, txtInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
