/*
 * Makes the three network calls behind changing the bound phone number: sending an SMS code,
 * submitting the new number and loading personal info. Each call runs on the IO dispatcher and
 * turns any thrown error into a ResponseResult with code -1 and a message, so callers receive a
 * result instead of an exception. The methods share no state, and the code needs no fixed call
 * order.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.BaseEntity
import com.zalvalio.lanli.entity.PersonalInfoEntity
import com.zalvalio.lanli.entity.SignOffBody
import com.zalvalio.lanli.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 更换绑定手机号控制器
 */
class UpdatePhoneViewModel(application: Application)  : BaseViewModel(application) {

    /**
     * Resolved from the application singleton only on first access, so MyApplication.instance must
     * be set up by then.
     */
    val repository: DataRepository by lazy { MyApplication.instance.getDataRepository() }

    /**
     * Passes phoneNumber on exactly as given, with no local checks.
     */
    suspend fun smsSendByAli(phoneNumber: String): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.smsSendByAli(phoneNumber)
            } catch (throwable: Throwable) {
                // Order matters: ConnectException is a subclass of SocketException, so it must be
                // matched first; if the two were swapped, a refused connection would get the
                // SocketException message. When an exception has no message, its toString() is
                // used.
                when (throwable) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, throwable.message ?: throwable.toString())
                }
            }
        }
    }

    /**
     * Submits the SignOffBody for the number change, with the same error mapping as smsSendByAli.
     */
    suspend fun modPhoneNumber(body: SignOffBody): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.modPhoneNumber(body)
            } catch (throwable: Throwable) {
                when (throwable) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, throwable.message ?: throwable.toString())
                }
            }
        }
    }

    /**
     * Uses the same error mapping, but the result wraps PersonalInfoEntity.DataBean.
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.personalInfo()
            } catch (throwable: Throwable) {
                when (throwable) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, throwable.message ?: throwable.toString())
                }
            }
        }
    }

}
