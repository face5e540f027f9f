/*
 * Plays one video, whose address arrives in the launch Bundle, inside a fullscreen activity with
 * its own top bar. initParms stores the address, and doBusiness sets up the header and then calls
 * init, which configures the player, a cover image, a rotation helper and callbacks before it
 * starts playback. The OrientationUtils instance is shared by the fullscreen button, the
 * quit-fullscreen callback, back handling and onDestroy, so init must create it before any of
 * those run. The lifecycle overrides pause, resume and release the player.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActMyVideoplayerBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

//视频播放
class MyVideoPlayerAct : BaseFullscreenVMActivity<NoViewModel, ActMyVideoplayerBinding>() {

    /**
     * Created in init; it rotates the screen when the fullscreen button is tapped and returns it
     * to portrait when fullscreen ends.
     */
    var orientationUtils: OrientationUtils? = null
    /**
     * True between onPause and onResume; it is only written in those two methods.
     */
    var isPause = false

    /**
     * Video address; it stays empty when the Bundle is null or has no "url" key, and is handed as
     * is to setUp.
     */
    var url=""
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    override fun initParms(parms: Bundle?) {
        parms?.run {
            url = this.getString("url", "")

        }
    }



    override fun doBusiness(mContext: Context?) {

        changeStatusBarTextImgColor(true)

        viewBinding.top.title.setText("监控录像")
        viewBinding.top.linLeft.setOnClickListener(this)
        // init reads url, so it relies on initParms having filled it in first.
        init()
    }


    fun init() {

        Log.i("test44","url="+url)

        // The true flag enables caching while playing, and the title is left empty.
        viewBinding.videoPlayer.setUp(url, true, "");

        // A centre-cropped placeholder serves as the cover until playback shows frames.
        val imageView: ImageView = ImageView(this)
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        imageView.setImageResource(R.drawable.ic_video_bg)
        viewBinding.videoPlayer.thumbImageView = imageView


        //增加title
        viewBinding.videoPlayer.getTitleTextView().setVisibility(View.VISIBLE)//设置返回键
        viewBinding.videoPlayer.getBackButton().setVisibility(View.GONE)//设置旋转
        orientationUtils = OrientationUtils(this, viewBinding.videoPlayer)//设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        viewBinding.videoPlayer.getFullscreenButton().setOnClickListener {
            // resolveByClick rotates the screen before the player window is enlarged, and the two
            // true flags hide the action bar and the status bar.
            orientationUtils!!.resolveByClick()
            viewBinding.videoPlayer.startWindowFullscreen(
                getMContext(),
                true,
                true
            )
        } //是否可以滑动调整
        viewBinding.videoPlayer.setIsTouchWiget(true) //设置返回按键功能
        // The back button is hidden just above, so this listener only acts if the button is made
        // visible again.
        viewBinding.videoPlayer.getBackButton().setOnClickListener(View.OnClickListener {
            Log.i("test16", "getBackButton")
            onBackPressed()
        })

        // Only onQuitFullscreen does anything; every other callback in this listener is empty.
        viewBinding.videoPlayer.setVideoAllCallBack(object : VideoAllCallBack {
            override fun onStartPrepared(url: String?, vararg objects: Any?) {


            }

            override fun onClickStartThumb(url: String?, vararg objects: Any?) {


            }

            override fun onClickBlank(url: String?, vararg objects: Any?) {


            }

            override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {


            }

            override fun onPrepared(url: String?, vararg objects: Any?) {


            }

            override fun onClickStartIcon(url: String?, vararg objects: Any?) {


            }

            override fun onClickStartError(url: String?, vararg objects: Any?) {


            }

            override fun onClickStop(url: String?, vararg objects: Any?) {


            }

            override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {


            }

            override fun onClickResume(url: String?, vararg objects: Any?) {


            }

            override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {


            }

            override fun onClickSeekbar(url: String?, vararg objects: Any?) {


            }

            override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {


            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {


            }

            override fun onEnterFullscreen(url: String?, vararg objects: Any?) {


            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {


                if (orientationUtils != null) {
                    // Brings the screen back to portrait after the player leaves its fullscreen
                    // window, undoing the rotation from resolveByClick.
                    orientationUtils!!.backToProtVideo()
                }
            }

            override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {


            }

            override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {


            }

            override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {


            }

            override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {


            }

            override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {


            }

            override fun onPlayError(url: String?, vararg objects: Any?) {


            }
        })

        // Starts loading and playing url at once instead of waiting for a tap on the cover.
        viewBinding.videoPlayer.startPlayLogic()
    }


    protected override fun onPause() {
        super.onPause()
        // Pauses playback while the activity is in the background; onResume resumes it.
        viewBinding.videoPlayer.onVideoPause()
        isPause = true
    }

    protected override fun onResume() {
        super.onResume()
        viewBinding.videoPlayer.onVideoResume()
        isPause = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every GSY player instance and then detaches the orientation listener, so it
        // does not outlive the activity.
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils != null) {
            orientationUtils!!.releaseListener()
        }
    }

    override fun onBackPressedSupport() {
        //先返回正常状态
        if (orientationUtils!!.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // While in landscape, back simulates the fullscreen button, whose handler calls
            // resolveByClick, and returns without leaving the page.
            viewBinding.videoPlayer.getFullscreenButton().performClick()
            return
        }
        //释放所有
        viewBinding.videoPlayer.setVideoAllCallBack(null)
        super.onBackPressedSupport()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
}
