/*
 * Runs three suspend network calls for the settings code. Each one switches to the IO dispatcher,
 * calls the matching endpoint on HttpUtils.tocApi, and returns that endpoint's ResponseResult. Any
 * thrown error becomes a ResponseResult with code -1 and a short message, so callers check the
 * code instead of catching exceptions. The three methods share no state and can be called in any
 * order.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.BaseEntity
import com.zalvalio.lanli.entity.FArameConfigviewEntity
import com.zalvalio.lanli.entity.FrameConfigsaveBody
import com.zalvalio.lanli.entity.ViewTextEntity
import com.zalvalio.lanli.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.invoke

/**
 * 设置
 */
class SettingViewModel(application: Application) : BaseViewModel(application) {

    //数据仓库
    val repository: DataRepository by lazy { (MyApplication.instance.getDataRepository()) }


    /**
     * Dispatchers.IO { ... } uses the kotlinx invoke operator, which works like
     * withContext(Dispatchers.IO). The caller suspends while the request runs off its thread, and
     * the result of the block becomes the return value. tCode is passed on unchanged, including
     * null.
     */
    suspend fun viewText(tCode: String?): ResponseResult<ViewTextEntity.DataDTO> =
        Dispatchers.IO {
            try {
                HttpUtils.tocApi.viewText(tCode)

            } catch (e: Throwable) {
                // ConnectException is a subclass of SocketException, so its branch must come
                // before the SocketException branch. For example, a refused connection throws
                // ConnectException and gets the network-error message; if the branches were
                // swapped, it would get the service-error message instead. Both
                // UnknownHostException and ConnectException produce the same message.
                when (e) {
                    is UnknownHostException -> {//网络异常
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {//超时
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        // If the throwable has a null message, its string form is used instead.
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }


    /**
     * Takes no arguments. It follows the same IO switch and error-to-result mapping as viewText,
     * returning the frame configuration data.
     */
    suspend fun frameConfigview2(): ResponseResult<FArameConfigviewEntity.DataBean> =
        Dispatchers.IO {
            try {
                HttpUtils.tocApi.frameConfigview2()

            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> {//网络异常
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {//超时
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }


    /**
     * Sends the save request with body passed on unchanged, including null. Errors are mapped the
     * same way as in the other two calls.
     */
    suspend fun frameConfigsave(body: FrameConfigsaveBody?): ResponseResult<BaseEntity> =
        Dispatchers.IO {
            try {
                HttpUtils.tocApi.frameConfigsave(body)

            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> {//网络异常
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {//超时
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }


}
