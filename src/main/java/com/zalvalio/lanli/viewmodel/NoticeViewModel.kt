/*
 * Wraps two remote article queries as suspend functions that run on the IO dispatcher: a paged
 * list filtered by category code and search text, and a detail lookup by article code. Each call
 * goes through the shared HttpUtils.tocApi client and returns its ResponseResult. Any thrown error
 * becomes a ResponseResult with code -1 and a message, so callers check the result instead of
 * catching exceptions.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.TextPageEntity
import com.zalvalio.lanli.entity.ViewTextEntity
import com.zalvalio.lanli.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NoticeViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved from the application singleton on first access, so MyApplication.instance must
     * already be set by then.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    /**查询文章分页列表*/
    suspend fun pagelist(
        cateCode: String, searchValue: String
    ): ResponseResult<TextPageEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                // ConnectException is a subclass of SocketException, so its branch must stay above
                // the SocketException one, or connect failures would get the service-error
                // message.
                try {
                    HttpUtils.tocApi.pagelist(cateCode, searchValue)
                } catch (e: Throwable) {
                    // Map network failures to an error result instead of propagating them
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

    /**根据文章编码查询文章详情*/
    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // Any other throwable yields its message, or its toString text when the
                    // message is null.
                    HttpUtils.tocApi.viewText(tCode)
                } catch (e: Throwable) {
                    // Map network failures to an error result instead of propagating them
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
}
