/*
 * Binds the act_pdf_view layout, whose LinearLayout root contains a PDFView and a top include, to
 * typed fields. inflate creates the tree, attaches it only when asked, and defers to bind. bind
 * checks the PDFView first and the top view second, wraps the top view in an IncludeTop3Binding,
 * and throws naming the first one it cannot find.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.zalvalio.lanli.R;

public final class ActPdfViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind stores the root view here as well as in rootView.
   */
  @NonNull
  public final LinearLayout linBg;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final IncludeTop3Binding top;

  private ActPdfViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linBg,
      @NonNull PDFView pdfView, @NonNull IncludeTop3Binding top) {
    this.rootView = rootView;
    this.linBg = linBg;
    this.pdfView = pdfView;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPdfViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Taken straight from the root, so no lookup or null check applies and it cannot trigger the
      // missing-ID error; only the cast can fail.
      LinearLayout linBg = (LinearLayout) rootView;

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Top bar views are reached through this nested binding rather than as fields of this class.
      IncludeTop3Binding binding_top = IncludeTop3Binding.bind(top);

      return new ActPdfViewBinding((LinearLayout) rootView, linBg, pdfView, binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
