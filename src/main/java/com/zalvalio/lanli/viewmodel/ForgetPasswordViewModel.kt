/*
 * Sends an SMS verification code and submits a password change through HttpUtils.tocApi, each call
 * running on the IO dispatcher. Both suspend methods follow one pattern: the API result is
 * returned unchanged, and any thrown error becomes a ResponseResult with code -1 and false.
 * Callers therefore check the result rather than catching exceptions.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.BaseEntity
import com.zalvalio.lanli.entity.UpdatePasswordBody
import com.zalvalio.lanli.repositories.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ForgetPasswordViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved from MyApplication.instance on first access, not when the view model is
     * constructed.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

    /**
     * 手机短信验证码
     */
    suspend fun smsSendByAli(phoneNumber: String): ResponseResult<BaseEntity> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.smsSendByAli(phoneNumber)
            } catch (e: Throwable) {
                // Branch order matters here. ConnectException is a subclass of SocketException, so
                // it is tested first to get the network message. SocketTimeoutException is not a
                // SocketException, so its later branch is still reached.
                when (e) {
                    is java.net.UnknownHostException -> {
                        ResponseResult(-1, "网络异常", false)
                    }
                    is java.net.ConnectException -> {
                        ResponseResult(-1, "网络异常", false)
                    }
                    is java.net.SocketException -> {
                        ResponseResult(-1, "服务异常", false)
                    }
                    is java.net.SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时", false)
                    }
                    else -> {
                        // Any other error reports its message, or its toString() when the message
                        // is null.
                        ResponseResult(-1, e.message ?: e.toString(), false)
                    }
                }
            }
        }
    }

    /**
     * 修改密码
     */
    suspend fun updatePassword(body: UpdatePasswordBody): ResponseResult<BaseEntity> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.updatePassword(body)
            } catch (e: Throwable) {
                // Keeps the same mapping and branch order as smsSendByAli, so both calls report a
                // given network error the same way.
                when (e) {
                    is java.net.UnknownHostException -> {
                        ResponseResult(-1, "网络异常", false)
                    }
                    is java.net.ConnectException -> {
                        ResponseResult(-1, "网络异常", false)
                    }
                    is java.net.SocketException -> {
                        ResponseResult(-1, "服务异常", false)
                    }
                    is java.net.SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时", false)
                    }
                    else -> {
                        ResponseResult(-1, e.message ?: e.toString(), false)
                    }
                }
            }
        }
    }
}
