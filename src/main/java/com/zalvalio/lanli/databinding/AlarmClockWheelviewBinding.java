/*
 * Binds the alarm_clock_wheelview layout, a LinearLayout holding three WheelView widgets. It can
 * be used alone through inflate, and AddAlarmClockBinding also calls bind on the view it finds
 * with id top_wheelview. bind checks wheelview, wheelview1 and wheelview2 in that order and throws
 * naming the first one that is absent.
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

import cn.pk.mylibrary.widget.WheelView;

import com.zalvalio.lanli.R;

public final class AlarmClockWheelviewBinding implements ViewBinding {
  /**
   * Set from bind's cast of the supplied view to LinearLayout, so any view passed to bind,
   * including the one from AddAlarmClockBinding, must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wheelview;

  @NonNull
  public final WheelView wheelview1;

  @NonNull
  public final WheelView wheelview2;

  private AlarmClockWheelviewBinding(@NonNull LinearLayout rootView, @NonNull WheelView wheelview,
      @NonNull WheelView wheelview1, @NonNull WheelView wheelview2) {
    this.rootView = rootView;
    this.wheelview = wheelview;
    this.wheelview1 = wheelview1;
    this.wheelview2 = wheelview2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmClockWheelviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmClockWheelviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alarm_clock_wheelview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmClockWheelviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.wheelview;
      WheelView wheelview = ViewBindings.findChildViewById(rootView, id);
      if (wheelview == null) {
        break missingId;
      }

      id = R.id.wheelview1;
      WheelView wheelview1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelview1 == null) {
        break missingId;
      }

      id = R.id.wheelview2;
      WheelView wheelview2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelview2 == null) {
        break missingId;
      }

      // Reached only when all three wheel views were found; if wheelview1 alone is missing, the
      // break after its lookup leaves id set to wheelview1, and that is the name reported.
      return new AlarmClockWheelviewBinding((LinearLayout) rootView, wheelview, wheelview1,
          wheelview2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
