/*
 * Loads the flow category list from the remote API on the IO dispatcher and turns any thrown error
 * into a failed ResponseResult with code -1, so a calling coroutine gets a result object rather
 * than an exception.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.CategoryEntity
import com.zalvalio.lanli.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyViewModel (application: Application) : BaseViewModel(application) {
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

    suspend fun flowCategory(): ResponseResult<List<CategoryEntity.DataDTO>> {

        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.flowCategory()
            } catch (e: Throwable) {
                // ConnectException is itself a SocketException, so its branch must stay above the
                // SocketException one, or connection failures would get the service message
                // instead of the network one.
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }


}
