/*
 * Binds the act_change_identity layout, whose root is a ConstraintLayout, to three ImageView
 * fields. inflate builds the view tree and passes it to bind, which looks up img_bg, img_scientist
 * and img_user in that order. The binding is built only when all three exist, and the first one
 * missing stops bind with a NullPointerException naming that id.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.lanli.R;

public final class ActChangeIdentityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgScientist;

  @NonNull
  public final ImageView imgUser;

  /**
   * Private, so bind is the only caller; every field is therefore non-null and set once.
   */
  private ActChangeIdentityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgScientist, @NonNull ImageView imgUser) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgScientist = imgScientist;
    this.imgUser = imgUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChangeIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChangeIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching waits for the check below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_change_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChangeIdentityBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Lookup order decides the error message: with img_scientist and img_user both absent, only
    // img_scientist is named.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_scientist;
      ImageView imgScientist = ViewBindings.findChildViewById(rootView, id);
      if (imgScientist == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all three views were found.
      return new ActChangeIdentityBinding((ConstraintLayout) rootView, imgBg, imgScientist,
          imgUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
