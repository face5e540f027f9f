/*
 * Exposes login, SMS-code, personal-info and view-text requests as suspend functions that call
 * HttpUtils.tocApi on Dispatchers.IO. Every call catches any Throwable and returns a
 * ResponseResult with code -1 and a message instead, so callers only need to check the result,
 * never catch. The four catch blocks map exception types to messages in the same way.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.BaseEntity
import com.zalvalio.lanli.entity.LoginByPhoneBody
import com.zalvalio.lanli.entity.LoginEntity
import com.zalvalio.lanli.entity.PersonalInfoEntity
import com.zalvalio.lanli.entity.ViewTextEntity
import com.zalvalio.lanli.repositories.DataRepository
import com.zalvalio.lanli.util.NetworkUtil

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginPhoneViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved on first read, so MyApplication.instance must already be set before this property
     * is touched.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.getDataRepository()
    }

    suspend fun loginByPhone(body: LoginByPhoneBody) : ResponseResult<LoginEntity> {
        // Overwrites any deviceNo the caller set, mutating the passed body before it is sent; this
        // runs on the caller's dispatcher, before the switch to IO.
        body.deviceNo = NetworkUtil.registrationID
        // The try/catch is the block's last expression, so either the API result or the mapped
        // error becomes the return value.
        return withContext(Dispatchers.IO){
            try {
                HttpUtils.tocApi.loginByPhone(body)
            } catch (e: Throwable) {
                // Network failures are turned into an error result instead of being rethrown
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, e.message.orEmpty())
                }
            }
        }
    }

    suspend fun smsSendByAli(phoneNumber: String) : ResponseResult<BaseEntity> {
        return withContext(Dispatchers.IO){
            try {
                HttpUtils.tocApi.smsSendByAli(phoneNumber)
            } catch (e: Throwable) {
                // ConnectException is a subclass of SocketException, so its branch must stay above
                // the SocketException one or refused connections would get the service message;
                // SocketTimeoutException is not a SocketException, so its branch is still reached.
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, e.message.orEmpty())
                }
            }
        }
    }

    /**
     * Uses the same IO switch and error mapping as the other calls; a null exception message
     * becomes an empty string.
     */
    suspend fun personalInfo() : ResponseResult<PersonalInfoEntity.DataBean> {
        return withContext(Dispatchers.IO){
            try {
                HttpUtils.tocApi.personalInfo()
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, e.message.orEmpty())
                }
            }
        }
    }

    /**
     * tCode is passed to the API unchanged; failures follow the same -1 mapping.
     */
    suspend fun viewText(tCode: String) : ResponseResult<ViewTextEntity.DataDTO> {
        return withContext(Dispatchers.IO){
            try {
                HttpUtils.tocApi.viewText(tCode)
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, e.message.orEmpty())
                }
            }
        }
    }
}
