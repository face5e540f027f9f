/*
 * Gives typed access to the fifteen TextViews of the item_project_gsp layout, whose root is a
 * LinearLayout. Both inflate overloads pass the new root to bind. bind looks up each child by
 * resource ID in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find. A binding that is returned therefore holds a non-null, final reference for every field,
 * tied to one inflated tree.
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

public final class ItemProjectGspBinding implements ViewBinding {
    /**
     * getRoot returns this root. bind casts the view it is given to LinearLayout, so a layout
     * whose top element is another type fails there with a ClassCastException rather than being
     * stored.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public TextView field is assigned once in the constructor from the matching lookup in
     * bind and is never reassigned.
     */
    @NonNull
    public final TextView tvGspInfoGyf;

    @NonNull
    public final TextView tvGspInfoHh;

    @NonNull
    public final TextView tvGspInfoName;

    @NonNull
    public final TextView tvGspInfoPh;

    @NonNull
    public final TextView tvGspRkdjRq;

    @NonNull
    public final TextView tvGspRkdjRy;

    @NonNull
    public final TextView tvGspRkdjWz;

    @NonNull
    public final TextView tvGspXzCctjStr;

    @NonNull
    public final TextView tvGspXzHl;

    @NonNull
    public final TextView tvGspXzNd;

    @NonNull
    public final TextView tvGspXzTj;

    @NonNull
    public final TextView tvGspXzYxs;

    @NonNull
    public final TextView tvGspXzZl;

    @NonNull
    public final TextView tvGspYsInrq;

    @NonNull
    public final TextView tvTotalNums;

    private ItemProjectGspBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGspInfoGyf,
            @NonNull TextView tvGspInfoHh, @NonNull TextView tvGspInfoName, @NonNull TextView tvGspInfoPh,
            @NonNull TextView tvGspRkdjRq, @NonNull TextView tvGspRkdjRy, @NonNull TextView tvGspRkdjWz,
            @NonNull TextView tvGspXzCctjStr, @NonNull TextView tvGspXzHl, @NonNull TextView tvGspXzNd,
            @NonNull TextView tvGspXzTj, @NonNull TextView tvGspXzYxs, @NonNull TextView tvGspXzZl,
            @NonNull TextView tvGspYsInrq, @NonNull TextView tvTotalNums) {
        this.rootView = rootView;
        this.tvGspInfoGyf = tvGspInfoGyf;
        this.tvGspInfoHh = tvGspInfoHh;
        this.tvGspInfoName = tvGspInfoName;
        this.tvGspInfoPh = tvGspInfoPh;
        this.tvGspRkdjRq = tvGspRkdjRq;
        this.tvGspRkdjRy = tvGspRkdjRy;
        this.tvGspRkdjWz = tvGspRkdjWz;
        this.tvGspXzCctjStr = tvGspXzCctjStr;
        this.tvGspXzHl = tvGspXzHl;
        this.tvGspXzNd = tvGspXzNd;
        this.tvGspXzTj = tvGspXzTj;
        this.tvGspXzYxs = tvGspXzYxs;
        this.tvGspXzZl = tvGspXzZl;
        this.tvGspYsInrq = tvGspYsInrq;
        this.tvTotalNums = tvTotalNums;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout attributes on the XML root are not turned into LayoutParams until
     * the caller adds the view to some container.
     */
    @NonNull
    public static ItemProjectGspBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProjectGspBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attaching, because LayoutInflater would otherwise
        // return the parent rather than the layout root, and bind needs the root. The parent is
        // still used to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.item_project_gsp, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProjectGspBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so after a break it still holds the ID that was
        // missing.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path below. Only
        // reaching the return inside it means all fifteen views were found.
        missingId: {
            // Lookups run in this order and stop at the first miss. For example, if tv_gspInfoHh
            // is absent, the break happens with id equal to R.id.tv_gspInfoHh, and none of the
            // later views are searched for.
            id = R.id.tv_gspInfoGyf;
            TextView tvGspInfoGyf = ViewBindings.findChildViewById(rootView, id);
            if (tvGspInfoGyf == null) {
                break missingId;
            }

            id = R.id.tv_gspInfoHh;
            TextView tvGspInfoHh = ViewBindings.findChildViewById(rootView, id);
            if (tvGspInfoHh == null) {
                break missingId;
            }

            id = R.id.tv_gspInfoName;
            TextView tvGspInfoName = ViewBindings.findChildViewById(rootView, id);
            if (tvGspInfoName == null) {
                break missingId;
            }

            id = R.id.tv_gspInfoPh;
            TextView tvGspInfoPh = ViewBindings.findChildViewById(rootView, id);
            if (tvGspInfoPh == null) {
                break missingId;
            }

            id = R.id.tv_gspRkdjRq;
            TextView tvGspRkdjRq = ViewBindings.findChildViewById(rootView, id);
            if (tvGspRkdjRq == null) {
                break missingId;
            }

            id = R.id.tv_gspRkdjRy;
            TextView tvGspRkdjRy = ViewBindings.findChildViewById(rootView, id);
            if (tvGspRkdjRy == null) {
                break missingId;
            }

            id = R.id.tv_gspRkdjWz;
            TextView tvGspRkdjWz = ViewBindings.findChildViewById(rootView, id);
            if (tvGspRkdjWz == null) {
                break missingId;
            }

            id = R.id.tv_gspXzCctjStr;
            TextView tvGspXzCctjStr = ViewBindings.findChildViewById(rootView, id);
            if (tvGspXzCctjStr == null) {
                break missingId;
            }

            id = R.id.tv_gspXzHl;
            TextView tvGspXzHl = ViewBindings.findChildViewById(rootView, id);
            if (tvGspXzHl == null) {
                break missingId;
            }

            id = R.id.tv_gspXzNd;
            TextView tvGspXzNd = ViewBindings.findChildViewById(rootView, id);
            if (tvGspXzNd == null) {
                break missingId;
            }

            id = R.id.tv_gspXzTj;
            TextView tvGspXzTj = ViewBindings.findChildViewById(rootView, id);
            if (tvGspXzTj == null) {
                break missingId;
            }

            id = R.id.tv_gspXzYxs;
            TextView tvGspXzYxs = ViewBindings.findChildViewById(rootView, id);
            if (tvGspXzYxs == null) {
                break missingId;
            }

            id = R.id.tv_gspXzZl;
            TextView tvGspXzZl = ViewBindings.findChildViewById(rootView, id);
            if (tvGspXzZl == null) {
                break missingId;
            }

            id = R.id.tv_gspYsInrq;
            TextView tvGspYsInrq = ViewBindings.findChildViewById(rootView, id);
            if (tvGspYsInrq == null) {
                break missingId;
            }

            id = R.id.tv_totalNums;
            TextView tvTotalNums = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalNums == null) {
                break missingId;
            }

            // All fifteen locals are non-null here, because each null check above broke out before
            // reaching this line. The cast assumes the layout root is a LinearLayout.
            return new ItemProjectGspBinding((LinearLayout) rootView, tvGspInfoGyf, tvGspInfoHh, tvGspInfoName,
                    tvGspInfoPh, tvGspRkdjRq, tvGspRkdjRy, tvGspRkdjWz, tvGspXzCctjStr, tvGspXzHl, tvGspXzNd, tvGspXzTj,
                    tvGspXzYxs, tvGspXzZl, tvGspYsInrq, tvTotalNums);
        }
        // Turns the numeric ID into its full package:type/entry resource name, so the exception
        // message points at the layout ID rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
