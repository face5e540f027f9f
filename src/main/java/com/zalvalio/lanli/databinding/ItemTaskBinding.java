/*
 * Collects the twelve child views of the item_task layout under its LinearLayout root: two
 * ImageViews, two LinearLayouts, a MaxRecyclerView, five TextViews, a RoundImageView and a plain
 * View. Both inflate overloads end in bind, which looks each one up by ID in a fixed order. bind
 * throws a NullPointerException naming the first ID it fails to find. A returned binding has every
 * field non-null and final, tied to one inflated tree for its lifetime.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MaxRecyclerView;
import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.lanli.R;

public final class ItemTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageChat;

    @NonNull
    public final ImageView imagePhone;

    /**
     * These nested LinearLayouts are exposed as fields so callers can reach the containers
     * themselves without another lookup.
     */
    @NonNull
    public final LinearLayout lin1;

    @NonNull
    public final LinearLayout lin2;

    /**
     * The lookup in bind is generic, so whatever view carries this ID is assigned here. The layout
     * element must be this class or a subclass, or the assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final MaxRecyclerView maxrecyclerview;

    @NonNull
    public final TextView tvTaskName;

    @NonNull
    public final TextView tvTaskNoticeMinutes;

    @NonNull
    public final TextView tvTaskNoticeType;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final RoundImageView userPhoto;

    /**
     * Typed only as View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewRead;

    /**
     * Private, so instances come only from bind, after all twelve lookups have passed.
     */
    private ItemTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageChat,
            @NonNull ImageView imagePhone, @NonNull LinearLayout lin1, @NonNull LinearLayout lin2,
            @NonNull MaxRecyclerView maxrecyclerview, @NonNull TextView tvTaskName,
            @NonNull TextView tvTaskNoticeMinutes, @NonNull TextView tvTaskNoticeType, @NonNull TextView tvTime,
            @NonNull TextView tvUserName, @NonNull RoundImageView userPhoto, @NonNull View viewRead) {
        this.rootView = rootView;
        this.imageChat = imageChat;
        this.imagePhone = imagePhone;
        this.lin1 = lin1;
        this.lin2 = lin2;
        this.maxrecyclerview = maxrecyclerview;
        this.tvTaskName = tvTaskName;
        this.tvTaskNoticeMinutes = tvTaskNoticeMinutes;
        this.tvTaskNoticeType = tvTaskNoticeType;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        this.userPhoto = userPhoto;
        this.viewRead = viewRead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the inflater returns the layout root, not the
        // parent. The parent still supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.item_task, parent, false);
        // Attaching is done by hand here, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block turns every failed lookup into a jump to the error path. id is
        // assigned before each search, so it names the view that was missing. For example, if lin2
        // is absent, the message names lin2 and the eight later lookups never run.
        missingId: {
            id = R.id.image_chat;
            ImageView imageChat = ViewBindings.findChildViewById(rootView, id);
            if (imageChat == null) {
                break missingId;
            }

            id = R.id.image_phone;
            ImageView imagePhone = ViewBindings.findChildViewById(rootView, id);
            if (imagePhone == null) {
                break missingId;
            }

            id = R.id.lin1;
            LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
            if (lin1 == null) {
                break missingId;
            }

            id = R.id.lin2;
            LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
            if (lin2 == null) {
                break missingId;
            }

            id = R.id.maxrecyclerview;
            MaxRecyclerView maxrecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (maxrecyclerview == null) {
                break missingId;
            }

            id = R.id.tv_taskName;
            TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskName == null) {
                break missingId;
            }

            id = R.id.tv_taskNoticeMinutes;
            TextView tvTaskNoticeMinutes = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskNoticeMinutes == null) {
                break missingId;
            }

            id = R.id.tv_taskNoticeType;
            TextView tvTaskNoticeType = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskNoticeType == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_userName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.userPhoto;
            RoundImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
            if (userPhoto == null) {
                break missingId;
            }

            id = R.id.view_read;
            View viewRead = ViewBindings.findChildViewById(rootView, id);
            if (viewRead == null) {
                break missingId;
            }

            // All twelve locals are non-null here. The cast assumes the layout root is a
            // LinearLayout.
            return new ItemTaskBinding((LinearLayout) rootView, imageChat, imagePhone, lin1, lin2, maxrecyclerview,
                    tvTaskName, tvTaskNoticeMinutes, tvTaskNoticeType, tvTime, tvUserName, userPhoto, viewRead);
        }
        // getResourceName gives the full package:type/entry form, so the message points at the
        // layout ID instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
