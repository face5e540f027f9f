/*
 * Plays one video, whose url and title come from the launching bundle, in the videoPlayer view.
 * initParms stores the two values. doBusiness sets the status bar and calls init, which sets up
 * the player, cover image, title, back button and rotation handling, then starts playback.
 * orientationUtils is shared by the fullscreen button, back handling and onDestroy. The lifecycle
 * callbacks pause, resume and release playback along with the activity.
 */
package com.pk.im.act

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel
import com.pk.im.R
import com.pk.im.databinding.ActVideoplayerBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

class VideoPlayerAct : BaseVMActivity<NoViewModel, ActVideoplayerBinding>() {

    /**
     * Stays null until init runs; the fullscreen click and back handling dereference it with !!.
     */
    var orientationUtils: OrientationUtils? = null
    private var title: String? = null
    private var url: String? = null

    override fun initParms(parms: Bundle) {
        // Called only when the activity has extras (or saved state); title and url may still be null.
        title = parms!!.getString("title")
        url = parms.getString("url")
    }

    override fun widgetClick(v: View?) {

    }

    override fun doBusiness(mContext: Context) {
        //设置状态栏颜色
        initStatusBar(R.color._ff000000)
        //初始化
        init()

    }

    private fun init() {
        /**
         * 设置视频连接
         */
        viewBinding.videoPlayer.setUp(url, true, title)
        //增加封面
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        viewBinding.videoPlayer.setThumbImageView(imageView)
        //增加title
        viewBinding.videoPlayer.titleTextView.visibility = View.VISIBLE
        //设置返回键
        viewBinding.videoPlayer.backButton.visibility = View.VISIBLE
        //设置旋转
        orientationUtils = OrientationUtils(this, viewBinding.videoPlayer)
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        viewBinding.videoPlayer.fullscreenButton.setOnClickListener { orientationUtils!!.resolveByClick() }
        //是否可以滑动调整
        viewBinding.videoPlayer.setIsTouchWiget(true)
        // The player's own back button goes through onBackPressed, the same path as the system
        // back key.
        viewBinding.videoPlayer.backButton.setOnClickListener {
            onBackPressed()
        }
        //开始播放
        viewBinding.videoPlayer.startPlayLogic()
    }


    /**
     * Playback is paused whenever the activity leaves the foreground and resumed in onResume.
     */
    override fun onPause() {
        super.onPause()
        viewBinding.videoPlayer.onVideoPause()

    }

    override fun onResume() {
        super.onResume()
        viewBinding.videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the videos held by the global GSYVideoManager, not just this view's, then
        // detaches the rotation listener if init created it.
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils != null) orientationUtils!!.releaseListener()
    }

    override fun onBackPressedSupport() {
        //先返回正常状态
        if (orientationUtils!!.screenType == 0) {
            viewBinding.videoPlayer.fullscreenButton.performClick()
            return
        }
        // The player's callbacks are detached before the activity finishes.
        viewBinding.videoPlayer.setVideoAllCallBack(null)
        super.onBackPressedSupport()

    }
}
