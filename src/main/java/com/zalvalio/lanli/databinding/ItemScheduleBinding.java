/*
 * Exposes the CustomProgressBar and the title TextView of the item_schedule layout, rooted in a
 * LinearLayout, as final fields. Both inflate overloads end in bind, which finds the two children
 * by ID in order. On the first missing one, bind throws a NullPointerException with its full
 * resource name; otherwise it returns a binding whose fields are all non-null.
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
import com.zalvalio.lanli.view.CustomProgressBar;

public final class ItemScheduleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomProgressBar customprogressbar;

    @NonNull
    public final TextView tvTitle;

    private ItemScheduleBinding(@NonNull LinearLayout rootView, @NonNull CustomProgressBar customprogressbar,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.customprogressbar = customprogressbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the item root for bind. The optional attach is
        // done afterwards with addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScheduleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If customprogressbar is missing, the break leaves id on it and tv_title is not
            // searched. The error always names the first gap in this order.
            id = R.id.customprogressbar;
            CustomProgressBar customprogressbar = ViewBindings.findChildViewById(rootView, id);
            if (customprogressbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemScheduleBinding((LinearLayout) rootView, customprogressbar, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
