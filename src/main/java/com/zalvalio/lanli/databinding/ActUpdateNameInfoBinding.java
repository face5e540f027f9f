/*
 * Binds the act_update_name_info layout: an EditText, two TextViews and a top include wrapped in
 * IncludeTop2Binding, all under a LinearLayout root that is also exposed as linBg. inflate builds
 * the tree and passes it to bind. bind checks four ids in order and throws on the first one that
 * is missing.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.lanli.R;

/**
 * Every field is final and set only through the private constructor, so instances come from bind
 * alone.
 */
public final class ActUpdateNameInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout linBg;

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSure;

  private ActUpdateNameInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull LinearLayout linBg, @NonNull IncludeTop2Binding top, @NonNull TextView tvDes,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edit = edit;
    this.linBg = linBg;
    this.top = top;
    this.tvDes = tvDes;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUpdateNameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdateNameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_update_name_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdateNameInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first miss. If edit is found but tv_des is absent, the message names
    // tv_des and tv_sure is never checked.
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // linBg needs no lookup because it is the root view itself, so it has no missing-id case and
      // is the same object getRoot() returns.
      LinearLayout linBg = (LinearLayout) rootView;

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a non-LinearLayout root throws
      // ClassCastException, not the missing-view error.
      return new ActUpdateNameInfoBinding((LinearLayout) rootView, edit, linBg, binding_top, tvDes,
          tvSure);
    }
    // The message carries the resource name of the last id assigned before the break, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
