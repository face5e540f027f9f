/*
 * Builds one chat message and sends it over the web socket. The sender, receiver, sender name and
 * photo come from the fragment's info, and the message type decides which payload fields are
 * filled. Image, voice and file messages first upload their local file and put the returned URL in
 * the payload. If the result code is nonzero, the error is shown and nothing is sent. Videos
 * upload a thumbnail, hash the video and hand off to cutfile, so they never reach the shared send
 * step. All other messages get a timestamp in seconds, are sent, then added to the list, and the
 * view scrolls to the end.
 */
package com.pk.im.fragment

import android.util.Log

import cn.pk.mylibrary.dialog.UploadProgressDialog
import cn.pk.mylibrary.util.Utils

import com.pk.im.entity.FileMessageBean
import com.pk.im.entity.ImageMessageBean
import com.pk.im.entity.SocketBody
import com.pk.im.entity.SoundMessageBean
import com.pk.im.entity.TUIMessageBean
import com.pk.im.entity.TextMessageBean
import com.pk.im.entity.VideoMessageBean
import com.pk.im.socket.WebSocketManager

suspend fun ChatFragment.sendMessageInBackground(msg: TUIMessageBean) {
    val body = SocketBody()
    body.from = info?.from
    body.to = info?.to
    body.name = info!!.fromname
    body.photo = info!!.fromphoto
    val dto = SocketBody.TextDTO()
    when (msg) {
        is ImageMessageBean -> {
            body.type="image"
            showProgress()
            Log.i("test22","imgWidth="+msg.imgWidth)
            Log.i("test22","imgHeight="+msg.imgHeight)
            Log.i("test22","dataPath="+msg.dataPath)
            // This is a suspend call, so the progress stays visible until the upload returns.
            var result = viewModel.uploadfile(msg.dataPath)
            dismissProgress()
            if (result.code == 0) {
                dto.img = result?.data!!.url
            } else {
                Log.i("test22","err="+result.msg)
                toasterr(result.msg)
                return
            }
        }

        is SoundMessageBean -> {
            body.type="audio"
            dto.voiceSeconds = msg.duration.toString()
            showProgress()
            var result = viewModel.uploadfile(msg.dataPath)
            dismissProgress()
            if (result.code == 0) {
                dto.voiceUrl = result?.data!!.url
            } else {
                toasterr(result.msg)
                return
            }
        }

        is VideoMessageBean -> {
            body.type="video"
            dto.videoSeconds = msg.duration.toString()
            Log.i("test23","duration="+dto.videoSeconds)
            uplaodprogressDialog?.dismiss()
            uplaodprogressDialog =
                UploadProgressDialog(mContext)
            uplaodprogressDialog?.showPopupWindow()
            var result = viewModel.uploadfile(msg.imgPath)
            if (result.code == 0) {
                dto.videoThumbImg = result?.data!!.url
                // The MD5 of the whole video is stored on the fragment before chunking; the whole
                // file is read into memory to compute it.
                Md5 = Utils.getMD5String(Utils.getBytesByFile(msg.videoPath))
                // The video itself is uploaded in chunks and sent by cutfile
                cutfile(msg.videoPath, body, dto, msg);
                return
            } else {
                uplaodprogressDialog?.dismiss()
                toast("视频上传失败")
                return
            }
        }

        is FileMessageBean -> {
            showProgress()
            var result = viewModel.uploadfile(msg.filePath)
            dismissProgress()
            if (result.code == 0) {
                body.type="file"
                dto.filePath = result?.data?.url
                dto.fileName = msg.fileName
                // The local message is updated to the uploaded URL before it is added to the list.
                msg.filePath=dto.filePath
            } else {
                toasterr(result.msg)
                return
            }
        }

        is TextMessageBean -> {
            body.type="text"
            dto.message = msg.text
        }
        else -> { }
    }
    body.text=dto
    // Milliseconds are cut to whole seconds; for example, 1700000000123 becomes "1700000000".
    body.date=(System.currentTimeMillis() / 1000).toString()
    Log.i("test23"," body.date="+ body.date)
    WebSocketManager.getInstance().send(gson.toJson(body))
    addMessageInfo(msg)
    scrollToEnd()
}
