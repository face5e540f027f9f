/*
 * Gives typed access to the SeekBar and group-name TextView inside the item_seekbar layout, whose
 * root is a LinearLayout. Inflation passes the new root to bind, which resolves progress_bar and
 * then tv_groupName by ID. If one is absent, bind throws a NullPointerException naming the first
 * missing ID, so a returned binding never holds a null view.
 */
package com.zalvalio.lanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.lanli.R;

public final class ItemSeekbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a SeekBar, so callers can set its progress or attach a change listener to it
     * directly.
     */
    @NonNull
    public final SeekBar progressBar;

    @NonNull
    public final TextView tvGroupName;

    private ItemSeekbarBinding(@NonNull LinearLayout rootView, @NonNull SeekBar progressBar,
            @NonNull TextView tvGroupName) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvGroupName = tvGroupName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached so the layout root comes back for bind. With attachToParent
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_seekbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSeekbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.progress_bar;
            SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_groupName;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            // Only reached when both lookups succeeded. The cast requires the layout root to be a
            // LinearLayout.
            return new ItemSeekbarBinding((LinearLayout) rootView, progressBar, tvGroupName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
