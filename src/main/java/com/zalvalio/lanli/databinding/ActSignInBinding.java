/*
 * Gives typed access to the views of the act_sign_in layout. Its root is a ConstraintLayout
 * holding a CalendarView from com.haibin.calendarview, four LinearLayouts, nine TextViews and a
 * nested IncludeTop1Binding. Both inflate methods end in bind, which resolves each required id in
 * a fixed order and throws naming the first absent one. The binding is constructed only after
 * every lookup succeeds.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.zalvalio.lanli.R;

public final class ActSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout linLastMonth;

  @NonNull
  public final LinearLayout linLastYear;

  @NonNull
  public final LinearLayout linNextMonth;

  @NonNull
  public final LinearLayout linNextYear;

  /**
   * A nested binding of type IncludeTop1Binding rather than IncludeTop2Binding, built from the
   * view found under R.id.top.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvLastYear;

  @NonNull
  public final TextView tvNextMonth;

  @NonNull
  public final TextView tvNextYear;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvT1;

  private ActSignInBinding(@NonNull ConstraintLayout rootView, @NonNull CalendarView calendarView,
      @NonNull LinearLayout linLastMonth, @NonNull LinearLayout linLastYear,
      @NonNull LinearLayout linNextMonth, @NonNull LinearLayout linNextYear,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvDate, @NonNull TextView tvGz,
      @NonNull TextView tvIntegral, @NonNull TextView tvLastMonth, @NonNull TextView tvLastYear,
      @NonNull TextView tvNextMonth, @NonNull TextView tvNextYear, @NonNull TextView tvSignIn,
      @NonNull TextView tvT1) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.linLastMonth = linLastMonth;
    this.linLastYear = linLastYear;
    this.linNextMonth = linNextMonth;
    this.linNextYear = linNextYear;
    this.top = top;
    this.tvDate = tvDate;
    this.tvGz = tvGz;
    this.tvIntegral = tvIntegral;
    this.tvLastMonth = tvLastMonth;
    this.tvLastYear = tvLastYear;
    this.tvNextMonth = tvNextMonth;
    this.tvNextYear = tvNextYear;
    this.tvSignIn = tvSignIn;
    this.tvT1 = tvT1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters without attaching. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSignInBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.calendarView;
      // findChildViewById returns null when no descendant carries the id, which takes the break. A
      // view of the wrong class under the id throws a ClassCastException at this assignment
      // instead.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.lin_last_month;
      LinearLayout linLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (linLastMonth == null) {
        break missingId;
      }

      id = R.id.lin_last_year;
      LinearLayout linLastYear = ViewBindings.findChildViewById(rootView, id);
      if (linLastYear == null) {
        break missingId;
      }

      id = R.id.lin_next_month;
      LinearLayout linNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (linNextMonth == null) {
        break missingId;
      }

      id = R.id.lin_next_year;
      LinearLayout linNextYear = ViewBindings.findChildViewById(rootView, id);
      if (linNextYear == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Called only after the include root is confirmed non-null, and given that root rather than
      // rootView.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gz;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_last_month;
      TextView tvLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonth == null) {
        break missingId;
      }

      id = R.id.tv_last_year;
      TextView tvLastYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLastYear == null) {
        break missingId;
      }

      id = R.id.tv_next_month;
      TextView tvNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMonth == null) {
        break missingId;
      }

      id = R.id.tv_next_year;
      TextView tvNextYear = ViewBindings.findChildViewById(rootView, id);
      if (tvNextYear == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      // Constructor arguments are matched by position. Nine of them are TextViews, so reordering
      // them would compile but leave fields pointing at the wrong views.
      return new ActSignInBinding((ConstraintLayout) rootView, calendarView, linLastMonth,
          linLastYear, linNextMonth, linNextYear, binding_top, tvDate, tvGz, tvIntegral,
          tvLastMonth, tvLastYear, tvNextMonth, tvNextYear, tvSignIn, tvT1);
    }
    // Reached only by a break, with id set to the first view not found. For example, if tv_sign_in
    // is absent while every earlier id exists, the message ends with id/tv_sign_in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
