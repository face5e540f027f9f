/*
 * Binds the act_person_info layout to typed fields. These are a CardView, two ImageViews, two
 * CircleProgressBars, two RecyclerViews, five TextViews, and a top include held as an
 * IncludeTop2Binding. inflate creates the view tree, attaches it to a parent only when asked, and
 * passes the root to bind. bind fetches the thirteen children one by one in a fixed order. It
 * either returns a binding with every child field set or throws naming the first absent ID, so
 * none of the looked-up fields in a returned instance is null.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.lanli.R;
import com.zalvalio.lanli.view.CircleProgressBar;

public final class ActPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgSex;

  /**
   * The two progress bars share one type, as do the two lists; only the trailing 1, matching the
   * IDs progressBar1 and recyclerview1, tells each pair apart.
   */
  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final CircleProgressBar progressBar1;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProjName;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so instances come only from bind, which has already checked every child argument
   * against null.
   */
  private ActPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgHead, @NonNull ImageView imgSex,
      @NonNull CircleProgressBar progressBar, @NonNull CircleProgressBar progressBar1,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerview1,
      @NonNull IncludeTop2Binding top, @NonNull TextView tvDate, @NonNull TextView tvDes,
      @NonNull TextView tvName, @NonNull TextView tvProjName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgHead = imgHead;
    this.imgSex = imgSex;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.recyclerview = recyclerview;
    this.recyclerview1 = recyclerview1;
    this.top = top;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvProjName = tvProjName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, cast to LinearLayout, not one of its children.
    return rootView;
  }

  @NonNull
  public static ActPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false for attaching lets the root take layout params from the parent,
    // while the explicit addView below controls attachment. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.act_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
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

      id = R.id.img_sex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      CircleProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview1;
      RecyclerView recyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview1 == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The include is wrapped here, before the text views are checked. If tv_date then turns out
      // to be missing, this nested binding has already been built and is discarded by the throw.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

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

      // The ID keeps its mixed-case spelling tv_projName; renaming it in the layout also changes
      // the R.id constant used here.
      id = R.id.tv_projName;
      TextView tvProjName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ActPersonInfoBinding((LinearLayout) rootView, cardView, imgHead, imgSex,
          progressBar, progressBar1, recyclerview, recyclerview1, binding_top, tvDate, tvDes,
          tvName, tvProjName, tvState);
    }
    // Because id is reassigned just before each lookup, it names the view that failed. A layout
    // lacking both img_sex and tv_state reports img_sex, the earlier of the two in this order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
