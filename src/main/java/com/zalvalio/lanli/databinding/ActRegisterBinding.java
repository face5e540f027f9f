/*
 * Gives typed access to the act_register layout, whose root is a ScrollView rather than the
 * LinearLayout of the other screens. inflate builds the tree and calls bind, which requires a
 * checkbox, four text fields, a row container and four text views by ID. bind returns one holder
 * of final fields, or throws a NullPointerException naming the first ID it cannot find.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.lanli.R;

/**
 * Holds the views of R.layout.act_register: the form fields, the code and register buttons and the agreement line.
 */
public final class ActRegisterBinding implements ViewBinding {
  /**
   * Held as ScrollView so getRoot can return that type, and callers need no cast to scroll the
   * form.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * The four EditText fields expose their contents through getText, which returns an Editable, not
   * a String.
   */
  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edPhoneNumber;

  @NonNull
  public final EditText edUserName;

  @NonNull
  public final EditText edVerifyCode;

  @NonNull
  public final LinearLayout linLeft;

  @NonNull
  public final TextView tvIntoLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final TextView tvYzm;

  private ActRegisterBinding(@NonNull ScrollView rootView, @NonNull CheckBox checkbox,
      @NonNull EditText edPassword, @NonNull EditText edPhoneNumber, @NonNull EditText edUserName,
      @NonNull EditText edVerifyCode, @NonNull LinearLayout linLeft, @NonNull TextView tvIntoLogin,
      @NonNull TextView tvRegister, @NonNull TextView tvYs, @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.edPassword = edPassword;
    this.edPhoneNumber = edPhoneNumber;
    this.edUserName = edUserName;
    this.edVerifyCode = edVerifyCode;
    this.linLeft = linLeft;
    this.tvIntoLogin = tvIntoLogin;
    this.tvRegister = tvRegister;
    this.tvYs = tvYs;
    this.tvYzm = tvYzm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true the next step adds
    // it, and a null parent fails there.
    View root = inflater.inflate(R.layout.act_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order below and stop at the first miss. For a layout lacking only
    // ed_verifyCode, the checkbox and three fields are found, id is left on ed_verifyCode and the
    // message names it.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ed_phoneNumber;
      EditText edPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ed_userName;
      EditText edUserName = ViewBindings.findChildViewById(rootView, id);
      if (edUserName == null) {
        break missingId;
      }

      id = R.id.ed_verifyCode;
      EditText edVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (edVerifyCode == null) {
        break missingId;
      }

      id = R.id.lin_left;
      LinearLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.tv_into_login;
      TextView tvIntoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      id = R.id.tv_yzm;
      TextView tvYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvYzm == null) {
        break missingId;
      }

      // The cast to ScrollView means this bind accepts only a ScrollView root; a LinearLayout root
      // passes all ten lookups and then throws ClassCastException.
      return new ActRegisterBinding((ScrollView) rootView, checkbox, edPassword, edPhoneNumber,
          edUserName, edVerifyCode, linLeft, tvIntoLogin, tvRegister, tvYs, tvYzm);
    }
    // getResourceName maps the numeric ID back to its name, so the message shows the ID as written
    // in the layout rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
