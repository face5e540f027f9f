/*
 * Binds the act_customer_management layout to a TabLayout, a ViewPager2 and the included top bar.
 * bind resolves tablayout, top and viewpager2 in that order, wrapping top in IncludeTop3Binding as
 * soon as it is found, and only then builds the binding. Any missing id stops bind with a
 * NullPointerException that names it. Both inflate overloads go through this same path.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalvalio.lanli.R;

public final class ActCustomerManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  /**
   * The included layout's binding, of type IncludeTop3Binding rather than a View.
   */
  @NonNull
  public final IncludeTop3Binding top;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActCustomerManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayout, @NonNull IncludeTop3Binding top,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.top = top;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCustomerManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCustomerManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done manually below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_customer_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCustomerManagementBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Order matters for the message: with top and viewpager2 both absent, top is named.
    missingId: {
      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // top is wrapped before viewpager2 is checked, so IncludeTop3Binding.bind runs even when
      // bind later throws for a missing viewpager2.
      IncludeTop3Binding binding_top = IncludeTop3Binding.bind(top);

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new ActCustomerManagementBinding((LinearLayout) rootView, tablayout, binding_top,
          viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
