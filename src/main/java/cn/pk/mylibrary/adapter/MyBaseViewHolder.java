/*
 * Caches each row's child views by id so later binds skip findViewById, and its setters return the
 * holder so calls chain, e.g. holder.setText(a, s).setVisible(b, false).
 */
package cn.pk.mylibrary.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one MyBaseAdapter row; views are looked up by id once and then kept.
 */
public class MyBaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public MyBaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * An id with no view in the row stores null, and that null counts as a miss, so it is looked
     * up again on the next call.
     */
    public View getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return view;
    }

    public MyBaseViewHolder setText(int viewId, String text) {
        // The view must be a TextView, or this cast throws ClassCastException.
        TextView tv = (TextView) getView(viewId);
        tv.setText(text);
        return this;
    }

    public MyBaseViewHolder setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    /**
     * false makes the view GONE.
     */
    public MyBaseViewHolder setVisible(int viewId, boolean visible) {
        return setVisibility(viewId, visible ? View.VISIBLE : View.GONE);
    }
}
