/*
 * Binds the act_device_info layout's child views to final fields so callers can reach them without
 * repeated lookups. Both inflate methods inflate the layout and then call bind, and callers with
 * an already inflated tree can call bind directly. bind checks every required child before the
 * private constructor runs, so a returned instance never holds a null field. The root LinearLayout
 * is exposed both through getRoot and as linBg, and the included top view is wrapped in its own
 * IncludeTop3Binding.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.lanli.R;

public final class ActDeviceInfoBinding implements ViewBinding {
  /**
   * Holds the same object as linBg, because bind passes the root for both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final LinearLayout linBg;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Nested binding built from the view with id top, so the included section's views are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final IncludeTop3Binding top;

  @NonNull
  public final TextView tvEquipName;

  private ActDeviceInfoBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView img,
      @NonNull LinearLayout linBg, @NonNull RecyclerView recyclerview,
      @NonNull IncludeTop3Binding top, @NonNull TextView tvEquipName) {
    this.rootView = rootView;
    this.img = img;
    this.linBg = linBg;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvEquipName = tvEquipName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout parameters, and attaching
    // happens below; a true flag needs a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.act_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeviceInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // linBg is not looked up: it is the root itself cast to LinearLayout, so a root of another
      // type throws ClassCastException here, not the missing-view exception.
      LinearLayout linBg = (LinearLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop3Binding binding_top = IncludeTop3Binding.bind(top);

      id = R.id.tv_equipName;
      TextView tvEquipName = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipName == null) {
        break missingId;
      }

      return new ActDeviceInfoBinding((LinearLayout) rootView, img, linBg, recyclerview,
          binding_top, tvEquipName);
    }
    // Reached only through a break, so id is the first absent view in check order; if both
    // recyclerview and tv_equipName are absent, the message names recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
