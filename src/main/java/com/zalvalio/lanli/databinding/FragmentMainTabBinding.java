/*
 * Binds the fragment_main_tab layout, a LinearLayout root, to its child views: two Banners, a
 * CardView, three ImageViews, six LinearLayouts, two RecyclerViews, three TextViews, an
 * AppCompatTextView, and a nested IncludeTopBinding for the included top section. Both inflate
 * overloads inflate the layout and pass the root to bind. bind finds each child in a fixed order
 * and delegates the included section to IncludeTopBinding.bind. It either returns a binding with
 * every field set or throws naming the first missing id. The private constructor only stores what
 * bind passes.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.lanli.R;
import com.youth.banner.Banner;

public final class FragmentMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * banner and bannerText share the Banner type but are separate views, found under banner and
   * banner_text.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgRz;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final LinearLayout linFindOrder;

  @NonNull
  public final LinearLayout linHostpot;

  @NonNull
  public final LinearLayout linInformation;

  @NonNull
  public final LinearLayout linManual;

  @NonNull
  public final LinearLayout linNotice;

  @NonNull
  public final LinearLayout linWait;

  @NonNull
  public final RecyclerView recyclerviewProject;

  @NonNull
  public final RecyclerView recyclerviewWait;

  /**
   * This is a binding object, not a view: it wraps the included view found under R.id.top, and its
   * own fields come from IncludeTopBinding.bind.
   */
  @NonNull
  public final IncludeTopBinding top;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRealName;

  /**
   * Typed more narrowly than the other text fields, so the view under tv_total must be an
   * AppCompatTextView or one of its subclasses; a plain TextView there fails on the assignment in
   * bind.
   */
  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * Private, with twenty positional parameters. bind must pass them in exactly this order, because
   * several share a type, for example six LinearLayouts and two RecyclerViews, and a swap among
   * them would still compile.
   */
  private FragmentMainTabBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull Banner bannerText, @NonNull CardView cardView, @NonNull ImageView imgHead,
      @NonNull ImageView imgRz, @NonNull ImageView imgSex, @NonNull LinearLayout linFindOrder,
      @NonNull LinearLayout linHostpot, @NonNull LinearLayout linInformation,
      @NonNull LinearLayout linManual, @NonNull LinearLayout linNotice, @NonNull LinearLayout linWait,
      @NonNull RecyclerView recyclerviewProject, @NonNull RecyclerView recyclerviewWait,
      @NonNull IncludeTopBinding top, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull TextView tvRealName, @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerText = bannerText;
    this.cardView = cardView;
    this.imgHead = imgHead;
    this.imgRz = imgRz;
    this.imgSex = imgSex;
    this.linFindOrder = linFindOrder;
    this.linHostpot = linHostpot;
    this.linInformation = linInformation;
    this.linManual = linManual;
    this.linNotice = linNotice;
    this.linWait = linWait;
    this.recyclerviewProject = recyclerviewProject;
    this.recyclerviewWait = recyclerviewWait;
    this.top = top;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvRealName = tvRealName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters; when
    // attachToParent is true the view is added here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by id.
    int id;
    // Lookups run from banner down to tv_total in the written order. With both lin_notice and
    // tv_des absent, lin_notice is reported, because its break comes first.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_text;
      Banner bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_rz;
      ImageView imgRz = ViewBindings.findChildViewById(rootView, id);
      if (imgRz == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.lin_find_order;
      LinearLayout linFindOrder = ViewBindings.findChildViewById(rootView, id);
      if (linFindOrder == null) {
        break missingId;
      }

      id = R.id.lin_hostpot;
      LinearLayout linHostpot = ViewBindings.findChildViewById(rootView, id);
      if (linHostpot == null) {
        break missingId;
      }

      id = R.id.lin_information;
      LinearLayout linInformation = ViewBindings.findChildViewById(rootView, id);
      if (linInformation == null) {
        break missingId;
      }

      id = R.id.lin_manual;
      LinearLayout linManual = ViewBindings.findChildViewById(rootView, id);
      if (linManual == null) {
        break missingId;
      }

      id = R.id.lin_notice;
      LinearLayout linNotice = ViewBindings.findChildViewById(rootView, id);
      if (linNotice == null) {
        break missingId;
      }

      id = R.id.lin_wait;
      LinearLayout linWait = ViewBindings.findChildViewById(rootView, id);
      if (linWait == null) {
        break missingId;
      }

      id = R.id.recyclerview_project;
      RecyclerView recyclerviewProject = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewProject == null) {
        break missingId;
      }

      id = R.id.recyclerview_wait;
      RecyclerView recyclerviewWait = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewWait == null) {
        break missingId;
      }

      // The included section is first found as a plain View, so a missing include is reported
      // under R.id.top like any other view.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The included layout's own children are checked inside IncludeTopBinding.bind, not by the
      // labelled block here, so a failure inside the include does not go through this method's
      // missing-id message.
      IncludeTopBinding binding_top = IncludeTopBinding.bind(top);

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_total;
      // Because findChildViewById is generic, a view with this id that is not an AppCompatTextView
      // passes the null check and fails on this assignment with ClassCastException.
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout. binding_top
      // fills the top slot in place of a raw view.
      return new FragmentMainTabBinding((LinearLayout) rootView, banner, bannerText, cardView,
          imgHead, imgRz, imgSex, linFindOrder, linHostpot, linInformation, linManual, linNotice,
          linWait, recyclerviewProject, recyclerviewWait, binding_top, tvDes, tvName, tvRealName,
          tvTotal);
    }
    // Reached only by a break, so id names the one failed lookup; getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
