/*
 * Binds the act_my_info layout to typed fields: an ImageView, six LinearLayouts, five TextViews,
 * the included view with id top wrapped as an IncludeTop2Binding, and the root LinearLayout,
 * exposed both through getRoot and as linBg. inflate builds the tree and passes its root to bind.
 * bind looks up each required view in declaration order and builds the object only when all are
 * found; otherwise it throws with the resource name of the first absent id.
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

import com.zalvalio.lanli.R;

public final class ActMyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout linBg;

  @NonNull
  public final LinearLayout linHead;

  @NonNull
  public final LinearLayout linNickname;

  @NonNull
  public final LinearLayout linSex;

  @NonNull
  public final LinearLayout linUpdatePhone;

  @NonNull
  public final LinearLayout linWx;

  @NonNull
  public final LinearLayout linYx;

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvYj;

  /**
   * Private; bind passes the same LinearLayout as both rootView and linBg, and every argument it
   * passes has already been null-checked.
   */
  private ActMyInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull LinearLayout linBg, @NonNull LinearLayout linHead,
      @NonNull LinearLayout linNickname, @NonNull LinearLayout linSex,
      @NonNull LinearLayout linUpdatePhone, @NonNull LinearLayout linWx,
      @NonNull LinearLayout linYx, @NonNull IncludeTop2Binding top, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSex, @NonNull TextView tvWx,
      @NonNull TextView tvYj) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.linBg = linBg;
    this.linHead = linHead;
    this.linNickname = linNickname;
    this.linSex = linSex;
    this.linUpdatePhone = linUpdatePhone;
    this.linWx = linWx;
    this.linYx = linYx;
    this.top = top;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvWx = tvWx;
    this.tvYj = tvYj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attaching is done below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.act_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Thirteen ids are looked up; on the first that returns null, control leaves this block with
    // id naming it, and no later lookup is attempted.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // lin_bg is the root itself, which findChildViewById would not return because it searches
      // only below rootView; so the cast is done directly and id is not changed.
      LinearLayout linBg = (LinearLayout) rootView;

      id = R.id.lin_head;
      LinearLayout linHead = ViewBindings.findChildViewById(rootView, id);
      if (linHead == null) {
        break missingId;
      }

      id = R.id.lin_nickname;
      LinearLayout linNickname = ViewBindings.findChildViewById(rootView, id);
      if (linNickname == null) {
        break missingId;
      }

      id = R.id.lin_sex;
      LinearLayout linSex = ViewBindings.findChildViewById(rootView, id);
      if (linSex == null) {
        break missingId;
      }

      id = R.id.lin_update_phone;
      LinearLayout linUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (linUpdatePhone == null) {
        break missingId;
      }

      id = R.id.lin_wx;
      LinearLayout linWx = ViewBindings.findChildViewById(rootView, id);
      if (linWx == null) {
        break missingId;
      }

      id = R.id.lin_yx;
      LinearLayout linYx = ViewBindings.findChildViewById(rootView, id);
      if (linYx == null) {
        break missingId;
      }

      id = R.id.top;
      // Here the include is checked only for the presence of its root, which
      // IncludeTop2Binding.bind then wraps, so top is a binding object rather than a View.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_yj;
      TextView tvYj = ViewBindings.findChildViewById(rootView, id);
      if (tvYj == null) {
        break missingId;
      }

      // The same root was already cast to LinearLayout for linBg, so this cast cannot fail.
      return new ActMyInfoBinding((LinearLayout) rootView, imgHead, linBg, linHead, linNickname,
          linSex, linUpdatePhone, linWx, linYx, binding_top, tvName, tvPhone, tvSex, tvWx, tvYj);
    }
    // For example, a layout without tv_yj passes the twelve earlier lookups and then throws with
    // tv_yj's full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
