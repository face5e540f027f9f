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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.lanli.R;

/**
 * A view binding for a layout file with the {@code act_login1.xml} layout file.
 */
public final class ActLogin1Binding implements ViewBinding {
  /**
   * The root must be a ScrollView. bind casts to it only after all fourteen child lookups succeed.
   */
  private final ScrollView rootView;

  /** A view from the {@code act_login1.xml} layout. */
  public final CheckBox checkbox;

  /** A view from the {@code act_login1.xml} layout. */
  public final EditText edName;

  /** A view from the {@code act_login1.xml} layout. */
  public final EditText edPassword;

  /** A view from the {@code act_login1.xml} layout. */
  public final LinearLayout linLeft;

  /** A view from the {@code act_login1.xml} layout. */
  public final LinearLayout linQq;

  /** A view from the {@code act_login1.xml} layout. */
  public final LinearLayout linTiktok;

  /** A view from the {@code act_login1.xml} layout. */
  public final LinearLayout linWx;

  /** A view from the {@code act_login1.xml} layout. */
  public final TextView t1;

  /** A view from the {@code act_login1.xml} layout. */
  public final TextView tvForgetPassword;

  /** A view from the {@code act_login1.xml} layout. */
  public final TextView tvIntoPhone;

  /** A view from the {@code act_login1.xml} layout. */
  public final TextView tvLogin;

  /** A view from the {@code act_login1.xml} layout. */
  public final TextView tvRegister;

  /** A view from the {@code act_login1.xml} layout. */
  public final TextView tvTitle;

  /** A view from the {@code act_login1.xml} layout. */
  public final TextView tvYs;

  /**
   * Arguments are positional and many share the TextView or LinearLayout type. A swapped pair
   * still compiles but wires the wrong view to a field, so the order must match the parameter
   * list.
   */
  private ActLogin1Binding(ScrollView rootView, CheckBox checkbox, EditText edName,
      EditText edPassword, LinearLayout linLeft, LinearLayout linQq, LinearLayout linTiktok,
      LinearLayout linWx, TextView t1, TextView tvForgetPassword, TextView tvIntoPhone,
      TextView tvLogin, TextView tvRegister, TextView tvTitle, TextView tvYs) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.edName = edName;
    this.edPassword = edPassword;
    this.linLeft = linLeft;
    this.linQq = linQq;
    this.linTiktok = linTiktok;
    this.linWx = linWx;
    this.t1 = t1;
    this.tvForgetPassword = tvForgetPassword;
    this.tvIntoPhone = tvIntoPhone;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
    this.tvYs = tvYs;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Create a new {@code ViewBinding} from the given {@link LayoutInflater}
   * {@linkplain R.layout#act_login1}.
   * 
   * @param inflater The {@code LayoutInflater} to use to
   *      inflate the corresponding layout. Must not be {@code null}.
   */
  public static ActLogin1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Create a new {@code ViewBinding} from the given {@link LayoutInflater}
   * {@linkplain R.layout#act_login1}.
   * 
   * @param inflater The {@code LayoutInflater} to use to
   *      inflate the corresponding layout. Must not be {@code null}.
   * @param parent   The parent that the corresponding layout is inflated into as a child.
   *      May be {@code null} if {@code attachToParent} is {@code false}.
   * @param attachToParent {@code true} to attach the inflated layout as a child of {@code parent}
   *      at the end of its child views list, or {@code false} to leave the
   *      inflated layout without any parent.
   */
  public static ActLogin1Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, reaches bind. When attachToParent
    // is true, parent must be non-null or addView throws.
    View view = inflater.inflate(R.layout.act_login1, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Create a new {@code ViewBinding} from an existing {@link View} which contains the
   * inflated {@linkplain R.layout#act_login1} hierarchy.
   */
  @NonNull
  public static ActLogin1Binding bind(@NonNull View rootView) {
    // id always holds the lookup in progress. After a break it names the first missing view in
    // this order: checkbox first, tv_ys last. Only one missing view is ever reported.
    int id;
    missingId: {
      id = R.id.checkbox;
      // Each cast throws ClassCastException if the view with this id has a different type. That is
      // a separate failure from the missing-view exception.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.lin_left;
      LinearLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.lin_qq;
      LinearLayout linQq = ViewBindings.findChildViewById(rootView, id);
      if (linQq == null) {
        break missingId;
      }

      // The resource id is spelled lin_Tiktok with a capital T, unlike the field name. A layout id
      // differing only in case is not found and is reported missing.
      id = R.id.lin_Tiktok;
      LinearLayout linTiktok = ViewBindings.findChildViewById(rootView, id);
      if (linTiktok == null) {
        break missingId;
      }

      id = R.id.lin_wx;
      LinearLayout linWx = ViewBindings.findChildViewById(rootView, id);
      if (linWx == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_into_phone;
      TextView tvIntoPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoPhone == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      // Every lookup above returned non-null, so all fields of the binding are set.
      return new ActLogin1Binding((ScrollView) rootView, checkbox, edName, edPassword, linLeft,
          linQq, linTiktok, linWx, t1, tvForgetPassword, tvIntoPhone, tvLogin, tvRegister, tvTitle,
          tvYs);
    }
    // getResourceName throws Resources.NotFoundException if the id is not among the resources of
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
