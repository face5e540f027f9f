/*
 * Binds the add_alarm_clock layout, whose LinearLayout root holds text fields, rows, a switch, an
 * included bar bound through IncludeTop4Binding and an included wheel section bound through
 * AlarmClockWheelviewBinding. inflate creates the layout and passes its root to bind. bind
 * resolves the ten required ids in the order of the fields, turning the two included views into
 * their own bindings as it goes. It builds the object only when all ten are found; otherwise the
 * NullPointerException names the first absent id.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.SwitchButton;

import com.zalvalio.lanli.R;

public final class AddAlarmClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edCount;

  @NonNull
  public final LinearLayout linDay;

  @NonNull
  public final LinearLayout linName;

  @NonNull
  public final LinearLayout linRemarks;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final IncludeTop4Binding top;

  /**
   * Binding for the included wheel section with id top_wheelview; its three wheel views are
   * reached through this field rather than directly.
   */
  @NonNull
  public final AlarmClockWheelviewBinding topWheelview;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemarks;

  private AddAlarmClockBinding(@NonNull LinearLayout rootView, @NonNull EditText edCount,
      @NonNull LinearLayout linDay, @NonNull LinearLayout linName, @NonNull LinearLayout linRemarks,
      @NonNull SwitchButton switchButton, @NonNull IncludeTop4Binding top,
      @NonNull AlarmClockWheelviewBinding topWheelview, @NonNull TextView tvDay,
      @NonNull TextView tvName, @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.edCount = edCount;
    this.linDay = linDay;
    this.linName = linName;
    this.linRemarks = linRemarks;
    this.switchButton = switchButton;
    this.top = top;
    this.topWheelview = topWheelview;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_alarm_clock, parent, false);
    // With attachToParent true the parent must be non-null, because the new root is added to it
    // with addView; the inflater itself never attaches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAlarmClockBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in field order. If both lin_name and tv_day are absent, the check for lin_name
    // breaks first and only it is reported; tv_day is never looked up.
    missingId: {
      id = R.id.ed_count;
      EditText edCount = ViewBindings.findChildViewById(rootView, id);
      if (edCount == null) {
        break missingId;
      }

      id = R.id.lin_day;
      LinearLayout linDay = ViewBindings.findChildViewById(rootView, id);
      if (linDay == null) {
        break missingId;
      }

      id = R.id.lin_name;
      LinearLayout linName = ViewBindings.findChildViewById(rootView, id);
      if (linName == null) {
        break missingId;
      }

      id = R.id.lin_remarks;
      LinearLayout linRemarks = ViewBindings.findChildViewById(rootView, id);
      if (linRemarks == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The top view is handed to IncludeTop4Binding.bind, and the resulting binding, not the raw
      // view, is what the top field holds.
      IncludeTop4Binding binding_top = IncludeTop4Binding.bind(top);

      id = R.id.top_wheelview;
      View topWheelview = ViewBindings.findChildViewById(rootView, id);
      if (topWheelview == null) {
        break missingId;
      }
      // AlarmClockWheelviewBinding.bind casts this view to LinearLayout and looks up wheelview,
      // wheelview1 and wheelview2 in it, so a failure there throws from that method with its own
      // missing id.
      AlarmClockWheelviewBinding binding_topWheelview = AlarmClockWheelviewBinding.bind(topWheelview);

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      // All ten lookups succeeded; the two included views are passed as their bindings, and the
      // root is cast to LinearLayout.
      return new AddAlarmClockBinding((LinearLayout) rootView, edCount, linDay, linName, linRemarks,
          switchButton, binding_top, binding_topWheelview, tvDay, tvName, tvRemarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
