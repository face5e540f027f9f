package com.pk.im.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pk.im.databinding.ItemBannerImageBinding;

import cn.pk.mylibrary.widget.convenientbanner.holder.Holder;

/**
 * One picture of PreViewAct's gallery, loaded from its url.
 */
public class ImageBannerViewHolder extends Holder<String> {
    private final Context context;
    // Set by initView, which the super constructor calls: no initialiser here, or it would clear it.
    private ImageView imageView;

    public ImageBannerViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    @Override
    protected void initView(View itemView) {
        imageView = ItemBannerImageBinding.bind(itemView).previewBannerImage;
    }

    @Override
    public void updateUI(String data) {
        Glide.with(context).load(data).into(imageView);
    }
}
