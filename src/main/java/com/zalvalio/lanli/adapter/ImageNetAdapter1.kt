/*
 * Feeds a banner with image pages. onCreateHolder inflates banner_image1 unattached into an
 * ImageHolder. onBindView hands each DataBean's imageUrl to GlideUtils.load for that holder's
 * imageView.
 */
package com.zalvalio.lanli.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.pk.mylibrary.util.GlideUtils
import com.youth.banner.adapter.BannerAdapter
import com.zalvalio.lanli.R
import com.zalvalio.lanli.entity.DataBean
import com.zalvalio.lanli.viewholder.ImageHolder

/**
 * Home banner pages: each DataBean's imageUrl loaded into a rounded image.
 */
class ImageNetAdapter1(datas: List<DataBean>) : BannerAdapter<DataBean, ImageHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder =
        ImageHolder(LayoutInflater.from(parent.context).inflate(R.layout.banner_image1, parent, false))

    override fun onBindView(holder: ImageHolder, data: DataBean, position: Int, size: Int) {
        // Position and page count are ignored; each page depends only on its own DataBean.
        GlideUtils.load(holder.itemView.context, data.imageUrl, holder.imageView)
    }
}
