/*
 * Loads the home-page data over the shared HTTP client on the IO dispatcher and returns its
 * response. Thrown errors are caught and mapped by type to a ResponseResult with code -1 and a
 * short message, so the caller only ever inspects a result.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.HomePageDataEntity
import com.zalvalio.lanli.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkstandViewModel(application: Application) : BaseViewModel(application) {
    val repository: DataRepository by lazy { MyApplication.instance.getDataRepository() }

    suspend fun findHomePageData(): ResponseResult<HomePageDataEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.findHomePageData()
                } catch (e: Throwable) {
                    // The branches are tried top to bottom, and only the first matching type
                    // applies.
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
                            // SocketTimeoutException does not extend SocketException, so a timeout
                            // still reaches this branch even though it is listed after the
                            // SocketException case.
                            ResponseResult(-1, "响应超时")
                        }
                        else -> {
                            // Here the exception's own message is used, falling back to an empty
                            // string when it is null.
                            ResponseResult(-1, e.message.orEmpty())
                        }
                    }
                }
            }
        }
    }
}
