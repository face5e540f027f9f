/*
 * Binds the act_authentication_info layout, whose root also serves as linBg, to the included top
 * header and four text views. inflate builds the tree and calls bind, which checks each view by id
 * and either returns a binding with every field set or throws naming the first missing view.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.lanli.R;

public final class ActAuthenticationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linBg;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvIdCardNumber;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvUserName;

  private ActAuthenticationInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linBg,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvAreaCode,
      @NonNull TextView tvIdCardNumber, @NonNull TextView tvIntegral,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.linBg = linBg;
    this.top = top;
    this.tvAreaCode = tvAreaCode;
    this.tvIdCardNumber = tvIdCardNumber;
    this.tvIntegral = tvIntegral;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a parent only supplies layout params, and the root is added
    // afterwards when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.act_authentication_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAuthenticationInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root becomes linBg through a cast before any lookup, since findChildViewById only
      // searches descendants; a root that is not a LinearLayout throws ClassCastException before
      // any id is checked.
      LinearLayout linBg = (LinearLayout) rootView;

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The header view is wrapped in IncludeTop1Binding, whose bind checks the header's own
      // children and may throw before tv_areaCode is reached.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_areaCode;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_idCardNumber;
      TextView tvIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView fills both the private root and linBg, so both point at one view.
      return new ActAuthenticationInfoBinding((LinearLayout) rootView, linBg, binding_top,
          tvAreaCode, tvIdCardNumber, tvIntegral, tvUserName);
    }
    // id holds the lookup that broke out; e.g. with tv_integral absent, top, tv_areaCode and
    // tv_idCardNumber passed and the message names tv_integral.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
