/*
 * Each suspend method switches to Dispatchers.IO, sends one request through HttpUtils.tocApi and
 * returns that call's ResponseResult. Any Throwable from the call is turned into a ResponseResult
 * with code -1 and a message, so callers check the code instead of catching exceptions. The
 * methods share no state and can be called in any order.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.BaseEntity
import com.zalvalio.lanli.entity.PersonalInfoEntity
import com.zalvalio.lanli.entity.SignSaveBody
import com.zalvalio.lanli.entity.ViewTextEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class SignInViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Read from MyApplication.instance on first access, so the application instance must exist by
     * then; none of the methods below use it.
     */
    val repository by lazy { MyApplication.instance.dataRepository }

    /**
     * Asks for the text identified by tCode; the failure mapping here is repeated unchanged in the
     * other three methods.
     */
    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataDTO> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.viewText(tCode)
        } catch (e: Throwable) {
            // Branches are tested top to bottom, and ConnectException extends SocketException, so
            // it must stay above the SocketException branch or a refused connection would get the
            // service message.
            when (e) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> {
                    // A null message falls back to toString, which for a bare exception yields its
                    // class name.
                    ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }

    suspend fun userSignSave(body: SignSaveBody): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.userSignSave(body)
        } catch (e: Throwable) {
            when (e) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> {
                    ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }

    /**
     * On success the result carries the list of integers returned for monthDate.
     */
    suspend fun viewMonthSignInfo(monthDate: String): ResponseResult<List<Int>> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.viewMonthSignInfo(monthDate)
        } catch (e: Throwable) {
            when (e) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> {
                    ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }

    /**
     * Takes no arguments.
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.personalInfo()
        } catch (e: Throwable) {
            when (e) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> {
                    ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }
}
