/*
 * Shows a full-screen, swipeable preview of a list of pictures passed in the intent, opening at a
 * chosen index. doBusiness reads the extras and hands the list to initBanner. initBanner fills the
 * banner with ImageBannerViewHolder pages and keeps an "n/total" counter in step with the selected
 * page. After a 300 ms delay it jumps to the starting picture and reveals the banner. The Handler
 * for that delay is kept in a field so onDestroy can drop the pending task.
 */
package com.pk.im.act

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel
import cn.pk.mylibrary.widget.convenientbanner.holder.CBViewHolderCreator
import cn.pk.mylibrary.widget.convenientbanner.holder.Holder
import cn.pk.mylibrary.widget.convenientbanner.listener.OnItemClickListener
import cn.pk.mylibrary.widget.convenientbanner.listener.OnPageChangeListener
import com.pk.im.R
import com.pk.im.databinding.ActPreviewBinding
import com.pk.im.view.ImageBannerViewHolder

/**
 *描述:预览
 *
 */
class PreViewAct : BaseFullscreenVMActivity<NoViewModel, ActPreviewBinding>()  {

    /**
     * Created in initBanner and cleared in onDestroy; it stays null if initBanner never ran.
     */
    var handler:Handler?=null

    /**
     * Zero-based index of the first picture to show; it drives both the initial page and the first
     * counter text.
     */
    var position = 0
    var columnNum = ""

    override fun initParms(parms: Bundle?) {
    }

    /**
     * Only the lin_left view closes the screen; clicks from any other view are ignored.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.title.text = "图片"
        viewBinding.linLeft.setOnClickListener(this)
        var picList = intent.getStringArrayListExtra("preview_pic")
        position = intent.getIntExtra("position", 0)
        // The template turns a missing extra into the text "null" rather than a null value.
        columnNum = "${intent.getStringExtra("columnNum")}"
        // Precondition: the intent must carry preview_pic, otherwise the !! throws before any
        // banner setup.
        initBanner(picList!!)
    }


    fun initBanner(picList: ArrayList<String>) {
        // Hidden until the delayed task below has moved it to the requested page, so the first
        // page is not shown before the jump.
        viewBinding.banner.visibility = View.GONE
        viewBinding.banner.setPages(object : CBViewHolderCreator {
            override fun createHolder(itemView: View?): Holder<*> {
                return ImageBannerViewHolder(itemView,this@PreViewAct)
            }

            override fun getLayoutId(): Int {
                return R.layout.item_banner_image
            }
        }, picList).setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {

            }
        })
        viewBinding.banner.setOnPageChangeListener(object : OnPageChangeListener {
            override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
            }

            // The library reports a zero-based index; with 5 pictures, index 2 shows "3/5".
            override fun onPageSelected(index: Int) {
                viewBinding.tvNum.text = "${index + 1}/${picList.size}"
            }
        })
        // With one picture, looping is turned off.
        if (picList.size == 1) {
            viewBinding.banner.setCanLoop(false)
        }
        viewBinding.banner.stopTurning()
        handler=Handler()
        // After 300 ms the counter is set, the page jumps without animation, and the banner is
        // made visible; position 0 with 4 pictures shows "1/4".
        handler?.postDelayed({
            viewBinding.tvNum.text = "${position + 1}/${picList.size}"
            viewBinding.banner.setCurrentItem(position, false)
            viewBinding.banner.visibility = View.VISIBLE
        },300)

    }

    /**
     * Removing all callbacks drops the delayed task, so it cannot touch the views after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(handler!=null){
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }
    }

}
