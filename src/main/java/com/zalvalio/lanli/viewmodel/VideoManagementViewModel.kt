/*
 * Fetches one page of video records for a project title over the shared HTTP client, running on
 * the IO dispatcher. Any thrown error becomes a ResponseResult with code -1, so callers get a
 * result object rather than an exception, and the exception's type picks the message.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.ListByProjCodeEntity
import com.zalvalio.lanli.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoManagementViewModel(application: Application) : BaseViewModel(application) {
    val repository: DataRepository by lazy { MyApplication.instance.getDataRepository() }

    suspend fun listByProjCode(projTitle:String,pageSize:Int,pageNum:Int): ResponseResult<ListByProjCodeEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.listByProjCode(projTitle,pageSize,pageNum)
                } catch (e: Throwable) {
                    // ConnectException is a subclass of SocketException, so it must be tested
                    // before the SocketException branch. Otherwise a refused connection would get
                    // the service message instead of the network one.
                    when (e) {
                        is UnknownHostException -> {
                            ResponseResult(-1, "网络异常")
                        }
                        is ConnectException -> {
                            ResponseResult(-1, "网络异常")
                        }
                        is SocketException -> {
                            ResponseResult(-1, "服务异常")
                        }
                        is SocketTimeoutException -> {
                            ResponseResult(-1, "响应超时")
                        }
                        else -> {
                            // Any other error carries its own message, or an empty string when it
                            // has none.
                            ResponseResult(-1, e.message.orEmpty())
                        }
                    }
                }
            }
        }
    }
}
