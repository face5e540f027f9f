/*
 * Binds the fragment_information layout, a LinearLayout root, to sixteen child views: five
 * EditTexts, three ImageViews, two LinearLayouts and six TextViews. The two inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each child by id in a fixed order
 * and builds the binding only when all of them are found, so an instance never holds a null view.
 * If a lookup fails, the method throws an exception naming the first missing id.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.lanli.R;

public final class FragmentInformationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to LinearLayout once.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field here, this is final and set once by the private constructor. If a layout
   * change renames or retypes one of these views, bind fails at run time; the field is never left
   * null.
   */
  @NonNull
  public final EditText edConJob;

  @NonNull
  public final EditText edConName;

  @NonNull
  public final EditText edConTel1;

  @NonNull
  public final EditText edCusRemarks;

  @NonNull
  public final EditText edFullName;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final LinearLayout linHead;

  @NonNull
  public final LinearLayout linSex;

  @NonNull
  public final TextView tvConJob;

  @NonNull
  public final TextView tvCusName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, and bind is the only caller. The arguments are positional, so the order in bind's
   * call has to match this list exactly; swapping two views of the same type would still compile
   * but would bind the wrong fields.
   */
  private FragmentInformationBinding(@NonNull LinearLayout rootView, @NonNull EditText edConJob,
      @NonNull EditText edConName, @NonNull EditText edConTel1, @NonNull EditText edCusRemarks,
      @NonNull EditText edFullName, @NonNull ImageView imagePhoto, @NonNull ImageView imgHead,
      @NonNull ImageView imgSex, @NonNull LinearLayout linHead, @NonNull LinearLayout linSex,
      @NonNull TextView tvConJob, @NonNull TextView tvCusName, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvSex, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edConJob = edConJob;
    this.edConName = edConName;
    this.edConTel1 = edConTel1;
    this.edCusRemarks = edCusRemarks;
    this.edFullName = edFullName;
    this.imagePhoto = imagePhoto;
    this.imgHead = imgHead;
    this.imgSex = imgSex;
    this.linHead = linHead;
    this.linSex = linSex;
    this.tvConJob = tvConJob;
    this.tvCusName = tvCusName;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used for layout parameters during inflation; the view is added to it
   * afterwards if attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by id.
    int id;
    // The lookups run in the written order, from ed_conJob to tv_sure. If, say, img_head and
    // tv_sure are both absent, img_head is reported, because its break comes first and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.ed_conJob;
      EditText edConJob = ViewBindings.findChildViewById(rootView, id);
      if (edConJob == null) {
        break missingId;
      }

      id = R.id.ed_conName;
      EditText edConName = ViewBindings.findChildViewById(rootView, id);
      if (edConName == null) {
        break missingId;
      }

      id = R.id.ed_conTel1;
      EditText edConTel1 = ViewBindings.findChildViewById(rootView, id);
      if (edConTel1 == null) {
        break missingId;
      }

      id = R.id.ed_cusRemarks;
      EditText edCusRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edCusRemarks == null) {
        break missingId;
      }

      id = R.id.ed_fullName;
      EditText edFullName = ViewBindings.findChildViewById(rootView, id);
      if (edFullName == null) {
        break missingId;
      }

      // findChildViewById is generic. If a view with this id exists but is not an ImageView, it
      // passes the null check and fails with ClassCastException on this assignment instead.
      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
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

      // linHead and linSex are looked up as LinearLayouts. A layout that gives either id to
      // another ViewGroup type fails on the assignment, not with the missing-view message.
      id = R.id.lin_head;
      LinearLayout linHead = ViewBindings.findChildViewById(rootView, id);
      if (linHead == null) {
        break missingId;
      }

      id = R.id.lin_sex;
      LinearLayout linSex = ViewBindings.findChildViewById(rootView, id);
      if (linSex == null) {
        break missingId;
      }

      id = R.id.tv_conJob;
      TextView tvConJob = ViewBindings.findChildViewById(rootView, id);
      if (tvConJob == null) {
        break missingId;
      }

      id = R.id.tv_cusName;
      TextView tvCusName = ViewBindings.findChildViewById(rootView, id);
      if (tvCusName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout. The
      // sixteen views follow in the constructor's parameter order.
      return new FragmentInformationBinding((LinearLayout) rootView, edConJob, edConName, edConTel1,
          edCusRemarks, edFullName, imagePhoto, imgHead, imgSex, linHead, linSex, tvConJob,
          tvCusName, tvDate, tvName, tvSex, tvSure);
    }
    // Only reachable through a break, so id holds the one failed lookup; getResourceName turns it
    // into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
