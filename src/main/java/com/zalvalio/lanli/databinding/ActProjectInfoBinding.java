/*
 * Gives typed access to the views of the act_project_info layout: two images, a row container, a
 * tab strip with its pager, the included top bar and six text views. inflate creates the tree and
 * hands its root to bind. bind checks each required child in a fixed order, wraps the include in
 * IncludeTop2Binding and builds the holder. Callers then reach every view through the final fields
 * without further lookups.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.zalvalio.lanli.R;

/**
 * Holds the views of R.layout.act_project_info: the project header, the leader row and the tabbed pages.
 */
public final class ActProjectInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout linImg;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvProjMsg;

  @NonNull
  public final TextView tvProjTitle;

  @NonNull
  public final TextView tvProjYao;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private ActProjectInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imgHead, @NonNull LinearLayout linImg, @NonNull TabLayout tablayout,
      @NonNull IncludeTop2Binding top, @NonNull TextView tvChat, @NonNull TextView tvDate,
      @NonNull TextView tvKf, @NonNull TextView tvProjMsg, @NonNull TextView tvProjTitle,
      @NonNull TextView tvProjYao, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.image = image;
    this.imgHead = imgHead;
    this.linImg = linImg;
    this.tablayout = tablayout;
    this.top = top;
    this.tvChat = tvChat;
    this.tvDate = tvDate;
    this.tvKf = tvKf;
    this.tvProjMsg = tvProjMsg;
    this.tvProjTitle = tvProjTitle;
    this.tvProjYao = tvProjYao;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, and attaching happens in the next step
    // instead; that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_project_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActProjectInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first absent view, leaving id on that view's
    // ID. If image and img_head exist but lin_img does not, the exception names lin_img and the
    // later views are never searched.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.lin_img;
      LinearLayout linImg = ViewBindings.findChildViewById(rootView, id);
      if (linImg == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.top;
      // The include is found as a plain View under the ID top, and its inner views are reached
      // only through the nested binding built next.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_kf;
      TextView tvKf = ViewBindings.findChildViewById(rootView, id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tv_projMsg;
      TextView tvProjMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvProjMsg == null) {
        break missingId;
      }

      id = R.id.tv_projTitle;
      TextView tvProjTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjTitle == null) {
        break missingId;
      }

      id = R.id.tv_projYao;
      TextView tvProjYao = ViewBindings.findChildViewById(rootView, id);
      if (tvProjYao == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root passes every
      // lookup and then fails here with ClassCastException.
      return new ActProjectInfoBinding((LinearLayout) rootView, image, imgHead, linImg, tablayout,
          binding_top, tvChat, tvDate, tvKf, tvProjMsg, tvProjTitle, tvProjYao, viewpager2);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, the
    // package followed by :id/ and the entry, such as tv_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
