/*
 * Binds the item_project_video layout, a ConstraintLayout root holding a RoundImageView and a
 * TextView, into one object with direct final references. The inflate overloads create the view
 * tree and pass its root to bind. bind finds both children by ID in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.lanli.R;

public final class ItemProjectVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView imageBg;

    @NonNull
    public final TextView tvTitle;

    private ItemProjectVideoBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView imageBg,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imageBg = imageBg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProjectVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProjectVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root that bind needs.
        // Attaching, if asked, is done afterwards by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_project_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProjectVideoBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup. So if image_bg is missing, the message names image_bg
        // and tv_title is never searched for.
        missingId: {
            id = R.id.image_bg;
            RoundImageView imageBg = ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reaching here means both lookups succeeded. The cast fails with a ClassCastException
            // if the layout root is not a ConstraintLayout.
            return new ItemProjectVideoBinding((ConstraintLayout) rootView, imageBg, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
