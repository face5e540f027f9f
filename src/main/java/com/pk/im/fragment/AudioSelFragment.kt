/*
 * Records, replays and deletes a single voice clip with a hold-to-talk button. Each touch on the
 * record button asks for audio and storage permissions through AndPermission, and the touch is
 * handled only once they are granted. Pressing starts recording, dragging more than 100 pixels
 * upward marks the take as cancelled, and releasing stops it. AudioPlayer's completion callback
 * then runs recordComplete, which reports a status code to the ChatInputHandler. For a kept take
 * it also shows the clip's length and stores its path, which the play and delete clicks in
 * widgetClick then use.
 */
package com.pk.im.fragment

import android.Manifest
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View

import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.pk.im.R
import com.pk.im.component.AudioPlayer
import com.pk.im.databinding.FragmentAudioBinding
import com.yanzhenjie.permission.AndPermission

class AudioSelFragment : BaseVMFragment<NoViewModel,FragmentAudioBinding>() {

    /**
     * Y position of the press. The move and release steps compare the current Y against it to
     * detect an upward drag.
     */
    private var mStartRecordY:Float = 0.toFloat()
    /**
     * Path of the last kept recording. It is reset by the delete click and passed unchanged to
     * startPlay.
     */
    private var audio_path: String = ""

    /**
     * Blocks a second playback start until the current clip's completion callback sets it back to
     * true.
     */
    private var isclick = true

    private var mChatInputHandler: ChatInputHandler? = null

    override fun initParms(parms: Bundle?) {

    }
    /**
     * Written by the move and release handling and read later by recordComplete, so a cancelled
     * take is reported as RECORD_CANCEL instead of being kept.
     */
    private var mAudioCancel:Boolean = false
    /**
     * Bound to the looper of the thread that constructs the fragment. Playback completion posts
     * its view updates through it.
     */
    private var handler: Handler = Handler()

    override fun initData() {
        viewBinding!!.imgDel.setOnClickListener(this)
        viewBinding!!.linPlay.setOnClickListener(this)

        viewBinding!!.audioPlayIv.setImageResource(R.drawable.lb3)
        // Every touch event starts a permission request, and the motion action is processed inside
        // onGranted.
        viewBinding!!.butRecordStart.setOnTouchListener { v, event ->
            AndPermission.with(mContext!!)
                .permission(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .onGranted {
                    when(event?.action){
                    // 按下
                     MotionEvent.ACTION_DOWN->{
                        Log.i("test15", "ACTION_DOWN")
                        mAudioCancel = false
                        mStartRecordY = event.y
                        if (mChatInputHandler != null) {
                            mChatInputHandler?.onRecordStatusChanged(ChatInputHandler.RECORD_START)
                        }
                        // recordComplete runs when AudioPlayer reports that this recording has
                        // finished, successfully or not.
                        AudioPlayer.getInstance().startRecord(object : AudioPlayer.Callback{
                            override fun onCompletion(success: Boolean?) {
                                recordComplete(success!!)
                            }
                        })
                    }
                        // 滑动
                        MotionEvent.ACTION_MOVE ->{
                            // A negative difference means the finger moved up. For example, a
                            // press at 500 followed by a move to 380 gives -120, which cancels. A
                            // move to 450 gives -50, which does not.
                            if (event.y - mStartRecordY < -100f) {
                                mAudioCancel = true
                                mChatInputHandler?.onRecordStatusChanged(ChatInputHandler.RECORD_CANCEL)
                            } else {
                                // START is sent again only when the finger comes back out of the
                                // cancel zone, not on every move below the threshold.
                                if (mAudioCancel) {
                                    mChatInputHandler?.onRecordStatusChanged(ChatInputHandler.RECORD_START)
                                }
                                mAudioCancel = false
                            }
                            Log.i("test15", "ACTION_MOVE")
                        }
                        //cancel
                        MotionEvent.ACTION_CANCEL,
                        //up
                        MotionEvent.ACTION_UP-> {
                            Log.i("test15", "ACTION_CANCEL--ACTION_UP")
                            // Cancellation is decided again from the release position, so
                            // releasing above the threshold cancels even if no move event crossed
                            // it.
                            mAudioCancel = event.y - mStartRecordY < -100f
                            mChatInputHandler?.onRecordStatusChanged(ChatInputHandler.RECORD_STOP)
                            AudioPlayer.getInstance().stopRecord()
                        }
                    }
                }
                .onDenied {
                   //no grant permission
                }.start()

            return@setOnTouchListener false
        }

    }

    private fun recordComplete(success: Boolean){
        // The checks below and the label treat this value as milliseconds.
        val duration = AudioPlayer.getInstance().duration
        Log.i("test15", "recordComplete duration:$duration")
            // The checks run in order: failure or zero duration, then cancel, then shorter than
            // 1000, so an 800 ms take is TOO_SHORT. They apply with or without a handler.
            if (!success || duration == 0) {
                mChatInputHandler?.onRecordStatusChanged(ChatInputHandler.RECORD_FAILED)
                return
            }
            if (mAudioCancel) {
                mChatInputHandler?.onRecordStatusChanged(ChatInputHandler.RECORD_CANCEL)
                return
            }
            if (duration < 1000) {
                mChatInputHandler?.onRecordStatusChanged(ChatInputHandler.RECORD_TOO_SHORT)
                return
            } else {
                mChatInputHandler?.onRecordStatusChanged(ChatInputHandler.RECORD_STOP)
            }

        // Integer division truncates, so 2700 ms is shown as 2".
        viewBinding!!.tvTime.text = (duration / 1000).toString() + "\""
        viewBinding!!.img1.visibility = View.GONE
        viewBinding!!.frameRecord.visibility = View.VISIBLE


        // The path is stored only for kept takes. Failed, cancelled or too-short takes return
        // earlier and leave the previous path in place.
        audio_path = AudioPlayer.getInstance().path

    }

    override fun widgetClick(v: View?) {
        when(v?.id){
            // Discards the clip and brings back the record view in place of the clip panel.
            R.id.img_del -> {
                audio_path = ""
                viewBinding!!.img1.visibility = View.VISIBLE
                viewBinding!!.frameRecord.visibility = View.GONE
            }

            R.id.lin_play -> {
                // Ignores taps while a clip started from here is still playing.
                if (!isclick)
                    return

                //播放录音
                if (AudioPlayer.getInstance().isPlaying)
                    AudioPlayer.getInstance().stopPlay()

                viewBinding!!.audioPlayIv.setImageResource(R.drawable.play_voice_message)
                // The cast succeeds only if play_voice_message is an animation drawable. Otherwise
                // it throws ClassCastException.
                var animationDrawable = viewBinding!!.audioPlayIv.drawable as AnimationDrawable
                animationDrawable.start()
                isclick = false
                AudioPlayer.getInstance().startPlay(audio_path,object :AudioPlayer.Callback{
                    override fun onCompletion(success: Boolean?) {
                        // The completion callback may run off the UI thread, so the animation stop
                        // and icon reset are posted through handler.
                        handler.post {
                            animationDrawable.stop()
                            viewBinding!!.audioPlayIv.setImageResource(R.drawable.lb3)
                            isclick = true
                        }
                    }
                })

            }
        }
    }



    /**
     * 设置聊天输入监听
     */
    fun setChatInputHandler( handler: ChatInputHandler?) {
        this.mChatInputHandler = handler
    }


     /**
      * Status codes run from 1 to 5 as in the companion constants. This fragment never calls
      * onInputAreaClick.
      */
     interface ChatInputHandler {
        /**
        录音状态，1为开始，2正常结束，3为取消，4，为录音时间过短，5，录音异常
         */
        fun onRecordStatusChanged(status:Int);
        /**
         * 输入区域点击
         */
         fun onInputAreaClick();

        companion object{
            const val RECORD_START = 1
            const val RECORD_STOP = 2
            const val RECORD_CANCEL = 3
            const val RECORD_TOO_SHORT = 4
            const val RECORD_FAILED = 5

        }
    }

    companion object{
        /**
         * Takes no arguments, and initParms ignores the bundle it receives.
         */
        @JvmStatic fun newInstance():AudioSelFragment{
            return AudioSelFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
