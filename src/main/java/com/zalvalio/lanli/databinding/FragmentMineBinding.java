/*
 * Gives typed access to eleven views in the fragment_mine layout: three images, two linear
 * layouts, a RecyclerView, four text views and the top include. inflate builds the tree from
 * fragment_mine and passes its root to bind; bind can also be called on a root inflated elsewhere.
 * bind looks up every id in a fixed order and stops at the first missing one, throwing a
 * NullPointerException with that id's resource name. A binding object therefore exists only when
 * every view was found. The private constructor sets each field once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.lanli.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgUpdateInfo;

  @NonNull
  public final LinearLayout linInfo;

  @NonNull
  public final LinearLayout linRealName;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final IncludeTopBinding top;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvUserName;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageHead,
      @NonNull ImageView imgSex, @NonNull ImageView imgUpdateInfo, @NonNull LinearLayout linInfo,
      @NonNull LinearLayout linRealName, @NonNull RecyclerView recyclerview,
      @NonNull IncludeTopBinding top, @NonNull TextView tvDes, @NonNull TextView tvExit,
      @NonNull TextView tvLogin, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.imgSex = imgSex;
    this.imgUpdateInfo = imgUpdateInfo;
    this.linInfo = linInfo;
    this.linRealName = linRealName;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvDes = tvDes;
    this.tvExit = tvExit;
    this.tvLogin = tvLogin;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and attachToParent false, so the root gets no layout params from a parent and
   * stays detached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent without attaching lets the parent's layout params apply to the
   * root. The root is attached by addView only when attachToParent is true, which then needs a
   * non-null parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step first stores the id it is about to look for, so a break leaves id set to the
    // missing view. For example, if img_sex is absent, id holds R.id.img_sex and the nine later
    // lookups never run.
    missingId: {
      id = R.id.image_head;
      ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.img_update_info;
      ImageView imgUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdateInfo == null) {
        break missingId;
      }

      id = R.id.lin_info;
      LinearLayout linInfo = ViewBindings.findChildViewById(rootView, id);
      if (linInfo == null) {
        break missingId;
      }

      id = R.id.lin_real_name;
      LinearLayout linRealName = ViewBindings.findChildViewById(rootView, id);
      if (linRealName == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The include is found as a plain View and passed to IncludeTopBinding.bind, so the top
      // field holds that binding rather than the view.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTopBinding binding_top = IncludeTopBinding.bind(top);

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Every lookup succeeded to reach here. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, imageHead, imgSex, imgUpdateInfo,
          linInfo, linRealName, recyclerview, binding_top, tvDes, tvExit, tvLogin, tvUserName);
    }
    // Only a break leads here. getResourceName gives the package:type/entry name of the missing id
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
