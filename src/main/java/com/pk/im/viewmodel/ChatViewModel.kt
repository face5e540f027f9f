/*
 * Uploads a local file to the server through the shared HttpService proxy and turns any thrown
 * error into a result with code -1. The ViewModel does the network call on the IO dispatcher. It
 * gives the caller a ResponseResult in every case, whether the call succeeds or throws.
 */
package com.pk.im.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.pk.im.entity.UploadFileEntity
import com.pk.im.http.HttpUtil

import java.io.File
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ChatViewModel (application: Application) : BaseViewModel(application) {
    suspend fun uploadfile(path:String):ResponseResult<UploadFileEntity.DataBean> {
        val file = File(path)

        // The file is sent as raw bytes, and OkHttp reads it only when the request body is
        // written.
        val requestBody = RequestBody.create("application/octet-stream".toMediaType(), file)
        val fileToUpload = MultipartBody.Part.createFormData("file", file.name, requestBody)

        return withContext(Dispatchers.IO){
            try {
                HttpUtil.getTocApi().filetoAliyunOSS(fileToUpload)

            } catch (t: Throwable) {
                // ConnectException is a subclass of SocketException, so it must match first to get
                // the network message rather than the service one.
                when (t) {
                    is java.net.UnknownHostException,
                    is ConnectException -> {
                        ResponseResult(-1,"网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1,"服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1,"响应超时")
                    }
                    else -> {
                        // Any other error keeps its own message, or an empty text when it has
                        // none.
                        ResponseResult(-1,t.message ?: "")
                    }
                }
            }
        }

    }

}
