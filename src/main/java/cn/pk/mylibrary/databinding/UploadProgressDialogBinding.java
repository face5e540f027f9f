/*
 * Binds the upload_progress_dialog layout to typed final fields: a RelativeLayout root with an
 * inner RelativeLayout, a ProgressBar and a TextView. Both inflate overloads produce the view tree
 * and hand it to bind. bind resolves the three children in order and creates the binding only when
 * all are present. A missing child raises a NullPointerException carrying that child's resource
 * name.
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

public final class UploadProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout boxInfo;

  @NonNull
  public final ProgressBar psgBar;

  @NonNull
  public final TextView txtInfo;

  private UploadProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout boxInfo, @NonNull ProgressBar psgBar, @NonNull TextView txtInfo) {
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
  public static UploadProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params, and the view is added afterwards, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.upload_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadProgressDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup overwrites id before testing for null, so a break always leaves id on the
    // missing view. If psgBar is absent, txt_info is never looked up and the error names psgBar.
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

      // Casting the root requires the layout's top element to be a RelativeLayout; otherwise a
      // ClassCastException is thrown.
      return new UploadProgressDialogBinding((RelativeLayout) rootView, boxInfo, psgBar, txtInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
