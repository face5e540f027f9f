package cn.pk.mylibrary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter whose rows may each use another layout: getLayoutID(position) names it
 * and serves as the view type. The subclass gives the row count and fills each row in onBindView.
 */
public abstract class MyBaseAdapter extends RecyclerView.Adapter<MyBaseViewHolder> {

    public abstract int getLayoutID(int position);

    public abstract void onBindView(MyBaseViewHolder holder, int position);

    /**
     * Whether the row views take clicks.
     */
    public abstract boolean clickable();

    @Override
    public int getItemViewType(int position) {
        return getLayoutID(position);
    }

    @NonNull
    @Override
    public MyBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        itemView.setClickable(clickable());
        return new MyBaseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyBaseViewHolder holder, int position) {
        onBindView(holder, position);
    }
}
