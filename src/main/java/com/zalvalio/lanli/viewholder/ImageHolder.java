/*
 * Holds a recycler row's image view, found by id once when the holder is created so that binding
 * code can reuse it.
 */
package com.zalvalio.lanli.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.lanli.R;

public class ImageHolder extends RecyclerView.ViewHolder {
    public RoundImageView imageView;
    public ImageView imgPlay;
    public ImageHolder(View itemView) {
        super(itemView);
        imageView = (RoundImageView) itemView.findViewById(R.id.image);
    }
}
