/*
 * Binds the def_webview layout: a LinearLayout root with an included top bar, wrapped by
 * IncludeTop3Binding, and a WebView with id x5webview. inflate creates the layout, and bind
 * resolves top first, then x5webview, throwing with the first absent id.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.lanli.R;

public final class DefWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTop3Binding top;

  /**
   * Typed as android.webkit.WebView, so the view found under id x5webview must be that class or a
   * subclass.
   */
  @NonNull
  public final WebView x5webview;

  private DefWebviewBinding(@NonNull LinearLayout rootView, @NonNull IncludeTop3Binding top,
      @NonNull WebView x5webview) {
    this.rootView = rootView;
    this.top = top;
    this.x5webview = x5webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching happens below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.def_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Unlike ActWebBinding, the top view is wrapped with IncludeTop3Binding; the top field
      // therefore exposes that binding's views.
      IncludeTop3Binding binding_top = IncludeTop3Binding.bind(top);

      id = R.id.x5webview;
      WebView x5webview = ViewBindings.findChildViewById(rootView, id);
      if (x5webview == null) {
        break missingId;
      }

      return new DefWebviewBinding((LinearLayout) rootView, binding_top, x5webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
