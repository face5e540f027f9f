/*
 * Drives a banner of text pages. onCreateHolder inflates TopLineItemBinding without attaching it,
 * leaving attachment to the banner's list. onBindView writes the DataBean's title into the message
 * TextView.
 */
package com.zalvalio.lanli.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.zalvalio.lanli.databinding.TopLineItemBinding
import com.zalvalio.lanli.entity.DataBean

/**
 * Home headline pages: one notice title per page.
 */
class TopLineAdapter(datas: List<DataBean>) : BannerAdapter<DataBean, TopLineAdapter.TopLineHolder>(datas) {

    /**
     * Keeps the whole binding so onBindView reaches the message view without a lookup.
     */
    class TopLineHolder(val binding: TopLineItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): TopLineHolder =
        TopLineHolder(TopLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindView(holder: TopLineHolder, data: DataBean, position: Int, size: Int) {
        /**
         * Only the title is shown; position and size do not change the page.
         */
        holder.binding.message.text = data.title
    }
}
