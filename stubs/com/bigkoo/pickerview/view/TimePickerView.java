/*
 * Builds a dialog whose pickers start at the current time, moved into the range if it falls
 * outside. On confirm, the picked date is clamped into the range again before the dialog is
 * dismissed and the listener is called. Unlike the library's wheel views, this stub uses the
 * platform pickers and never offers seconds, so the sixth type flag is ignored.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for the unserved com.bigkoo Android-PickerView library: a dialog with the platform
 * DatePicker (when year, month or day is picked) and TimePicker (when hours or minutes are), kept
 * within the range, and 取消 / 确定 buttons. 确定 hands the chosen date (seconds 0) to the listener.
 */
public class TimePickerView {
    private final Dialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          Calendar start, Calendar end, boolean outSideCancelable) {
        Calendar initial = Calendar.getInstance();
        if (start != null && initial.before(start)) {
            initial = (Calendar) start.clone();
        } else if (end != null && initial.after(end)) {
            initial = (Calendar) end.clone();
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText("取消");
        Button confirm = new Button(context);
        confirm.setText("确定");
        buttons.addView(cancel);
        buttons.addView(confirm);
        layout.addView(buttons);
        DatePicker datePicker = null;
        if (type[0] || type[1] || type[2]) {
            datePicker = new DatePicker(context);
            if (start != null) {
                datePicker.setMinDate(start.getTimeInMillis());
            }
            if (end != null) {
                datePicker.setMaxDate(end.getTimeInMillis());
            }
            datePicker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH),
                    initial.get(Calendar.DAY_OF_MONTH));
            layout.addView(datePicker);
        }
        TimePicker timePicker = null;
        if (type[3] || type[4]) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(initial.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(initial.get(Calendar.MINUTE));
            layout.addView(timePicker);
        }
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        cancel.setOnClickListener(v -> dialog.dismiss());
        DatePicker dates = datePicker;
        TimePicker times = timePicker;
        Calendar base = initial;
        confirm.setOnClickListener(v -> {
            Calendar chosen = (Calendar) base.clone();
            if (dates != null) {
                chosen.set(dates.getYear(), dates.getMonth(), dates.getDayOfMonth());
            }
            if (times != null) {
                chosen.set(Calendar.HOUR_OF_DAY, times.getHour());
                chosen.set(Calendar.MINUTE, times.getMinute());
            }
            chosen.set(Calendar.SECOND, 0);
            chosen.set(Calendar.MILLISECOND, 0);
            if (start != null && chosen.before(start)) {
                chosen = (Calendar) start.clone();
            } else if (end != null && chosen.after(end)) {
                chosen = (Calendar) end.clone();
            }
            dialog.dismiss();
            listener.onTimeSelect(chosen.getTime(), v);
        });
    }

    public void show() {
        dialog.show();
    }
}
