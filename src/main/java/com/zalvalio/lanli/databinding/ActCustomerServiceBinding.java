/*
 * Binds the act_customer_service layout to two LinearLayout children, lin_kf and lin_tel, and to
 * the included top bar. bind looks them up in that order, wraps top in IncludeTop3Binding, and
 * builds the binding only when all three exist. The first missing id makes bind throw a
 * NullPointerException that names it.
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

import com.zalvalio.lanli.R;

public final class ActCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linKf;

  @NonNull
  public final LinearLayout linTel;

  @NonNull
  public final IncludeTop3Binding top;

  /**
   * Private, so only bind creates instances, with every argument already checked for null.
   */
  private ActCustomerServiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linKf,
      @NonNull LinearLayout linTel, @NonNull IncludeTop3Binding top) {
    this.rootView = rootView;
    this.linKf = linKf;
    this.linTel = linTel;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. A non-null parent is needed only when attachToParent is true,
    // for the addView below.
    View root = inflater.inflate(R.layout.act_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCustomerServiceBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Only the first missing id is reported; for example, lin_kf is named when lin_kf and top are
    // both absent.
    missingId: {
      id = R.id.lin_kf;
      LinearLayout linKf = ViewBindings.findChildViewById(rootView, id);
      if (linKf == null) {
        break missingId;
      }

      id = R.id.lin_tel;
      LinearLayout linTel = ViewBindings.findChildViewById(rootView, id);
      if (linTel == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Runs only after top passed the null check, so the include binding never receives null.
      IncludeTop3Binding binding_top = IncludeTop3Binding.bind(top);

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActCustomerServiceBinding((LinearLayout) rootView, linKf, linTel, binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
