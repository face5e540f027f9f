/*
 * Binds the act_preview layout's views to typed fields. inflate builds the view tree and hands it
 * to bind, which looks up each required view by id and either returns a binding holding all four
 * or throws, naming the first one missing.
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

import cn.pk.mylibrary.widget.convenientbanner.ConvenientBanner;

import com.pk.im.R;

/**
 * Binding for R.layout.act_preview: a LinearLayout root with the title bar (lin_left, title), the
 * picture counter tv_num and the ConvenientBanner gallery. All four views are required.
 */
public final class ActPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final LinearLayout linLeft;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so bind is the only way to get an instance, and each field it sets is non-null.
   */
  private ActPreviewBinding(@NonNull LinearLayout rootView, @NonNull ConvenientBanner banner,
      @NonNull LinearLayout linLeft, @NonNull TextView title, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.banner = banner;
    this.linLeft = linLeft;
    this.title = title;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards leaves attaching to the flag; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.act_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPreviewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only when all four views are
    // found does the return inside end the method.
    missingId: {
      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.lin_left;
      LinearLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActPreviewBinding((LinearLayout) rootView, banner, linLeft, title, tvNum);
    }
    // With banner, lin_left and title found but tv_num absent, id is still R.id.tv_num here, so
    // tv_num is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
