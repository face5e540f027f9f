/*
 * Handles the reply to one slice upload of a file split into littlefilecount parts, and drives the
 * chain of slice uploads. Each reply is handled on the main thread through the fragment's
 * executor. A success updates the progress dialog, then does one of two things: it starts the next
 * slice by advancing fragment.video_pos and reading fragment.littlefilelist, or, after the last
 * slice, it sends the socket message carrying the returned file path and shows msg in the list.
 * Any failure shows a toast and closes the dialog, which ends the chain.
 */
package com.pk.im.fragment

import android.os.Handler
import android.text.TextUtils
import android.util.Log

import com.pk.im.entity.SocketBody
import com.pk.im.entity.TUIMessageBean
import com.pk.im.entity.UploadFileEntity
import com.pk.im.socket.WebSocketManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 文件上传回调
 */
internal class UploadFileCallback(
    private val fragment: ChatFragment,
    private val sliceCount: Int,
    private val littlefilecount: Int,
    private val bean: SocketBody.TextDTO,
    private val socketbody: SocketBody,
    private val msg: TUIMessageBean
) : Callback<UploadFileEntity> {

    /**
     * A network or conversion error on any slice stops the whole upload, and no further slice is
     * started.
     */
    override fun onFailure(call: Call<UploadFileEntity>, t: Throwable) {
        Log.i("test15", "onFailure")
        fragment.mAppExecutors!!.mainThread().execute {
            fragment.toast("上传失败")
            fragment.uplaodprogressDialog?.dismiss()
        }
    }

    override fun onResponse(call: Call<UploadFileEntity>, response: Response<UploadFileEntity>) {
        // Toasts and dialog changes touch views, so all of the reply handling runs through the
        // main-thread executor.
        fragment.mAppExecutors!!.mainThread().execute {
            if (response.isSuccessful) {
                val uploadedCount = sliceCount + 1
                // Progress counts this slice as done. For example, sliceCount 2 of 5 gives
                // uploadedCount = 3, so 3 / 5 = 0.6 shows 60.
                val d = uploadedCount.toDouble() / littlefilecount.toDouble()
                fragment.uplaodprogressDialog?.setData((d * 100).toInt())
                Log.i("test16", "isSuccessful=true")
                // The message is sent only after the last slice succeeds. Its filePath comes from
                // that final response; a null body or null data is treated as an empty path, and
                // then nothing is sent.
                if (uploadedCount >= littlefilecount) {
                    //上传完毕
                    fragment.uplaodprogressDialog?.setData(100)
                    Log.i("test16", "全部上传完毕")
                    Handler().postDelayed({
                        val filePath = response.body()?.data?.filePath
                        if (TextUtils.isEmpty(filePath)) {
                            fragment.uplaodprogressDialog?.dismiss()
                            return@postDelayed
                        }
                        bean.videoUrl = filePath
                        socketbody.text = bean
                        // The date is sent as whole seconds: the milliseconds are divided by 1000
                        // and turned into a decimal string.
                        socketbody.date = (System.currentTimeMillis() / 1000).toString()

                        Log.i("test23", " body.date=" + socketbody.date)
                        Log.i("test23", " body.date=" + fragment.gson.toJson(socketbody))
                        WebSocketManager.getInstance().send(fragment.gson.toJson(socketbody))
                        // The local chat list gets msg only after the socket send has been issued.
                        fragment.addMessageInfo(msg)
                        fragment.scrollToEnd()
                        fragment.uplaodprogressDialog?.dismiss()

                    }, 200)

                } else {
                    //上传下一个
                    Handler().postDelayed({
                        // video_pos is raised before the lookup, so it points at the slice after
                        // the one just uploaded and is passed to uploadFile as that slice's index.
                        fragment.video_pos++
                        Log.i("test16", "video_pos=" + fragment.video_pos)
                        val sliceFile = fragment.littlefilelist[fragment.video_pos]
                        fragment.uploadFile(sliceFile.path, fragment.video_pos, littlefilecount, socketbody, bean, msg)
                    }, 20)
                }

            } else {
                // A reply whose HTTP status is outside 200 to 299 is handled like a failure.
                fragment.toast("上传失败")
                fragment.uplaodprogressDialog?.dismiss()
                Log.i("test16", "isSuccessful=false")
            }
        }
    }
}
