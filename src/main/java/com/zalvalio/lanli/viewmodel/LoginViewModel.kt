/*
 * Runs three suspend calls to the remote APIs on the IO dispatcher and turns any thrown error into
 * a ResponseResult with code -1, so callers get a result instead of an exception. Each method
 * catches Throwable and maps common socket and host errors to fixed messages. Only userlogin
 * changes its input, by stamping the device number before sending.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.LoginEntity
import com.zalvalio.lanli.entity.LoginUserBody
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

class LoginViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Read from MyApplication.instance on first access, so that instance must already exist by
     * then.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }


    /**
     * Overwrites the caller's body.deviceNo with NetworkUtil.registrationID before the request, so
     * any value the caller set is lost.
     */
    suspend fun userlogin(body: LoginUserBody): ResponseResult<LoginEntity> {
        body.deviceNo = NetworkUtil.registrationID
        return withContext(Dispatchers.IO){
            try {
                HttpUtils.api.userlogin(body)
            }catch (e: Throwable){
                // Branch order matters: ConnectException is a SocketException subclass, so it must
                // come before the SocketException branch, or a refused connection would get the
                // "service" message. SocketTimeoutException is not a SocketException, so its
                // branch is still reached. Any other error uses its message, or toString() when
                // the message is null.
                when (e) {
                    is UnknownHostException -> ResponseResult(-1,"网络异常")
                    is ConnectException -> ResponseResult(-1,"网络异常")
                    is SocketException -> ResponseResult(-1,"服务异常")
                    is SocketTimeoutException -> ResponseResult(-1,"响应超时")
                    else -> ResponseResult(-1,e.message ?: e.toString())
                }
            }
        }
    }
    suspend fun viewText(tCode :String): ResponseResult<ViewTextEntity.DataDTO> {
        return withContext(Dispatchers.IO){
            try {
                HttpUtils.tocApi.viewText(tCode)
            }catch (e: Throwable){
                // Same mapping as in userlogin, including the branch order.
                when (e) {
                    is UnknownHostException -> ResponseResult(-1,"网络异常")
                    is ConnectException -> ResponseResult(-1,"网络异常")
                    is SocketException -> ResponseResult(-1,"服务异常")
                    is SocketTimeoutException -> ResponseResult(-1,"响应超时")
                    else -> ResponseResult(-1,e.message ?: e.toString())
                }
            }
        }
    }
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {
        return withContext(Dispatchers.IO){
            try {
                HttpUtils.tocApi.personalInfo()
            }catch (e: Throwable){
                // Same mapping as in userlogin, including the branch order.
                when (e) {
                    is UnknownHostException -> ResponseResult(-1,"网络异常")
                    is ConnectException -> ResponseResult(-1,"网络异常")
                    is SocketException -> ResponseResult(-1,"服务异常")
                    is SocketTimeoutException -> ResponseResult(-1,"响应超时")
                    else -> ResponseResult(-1,e.message ?: e.toString())
                }
            }
        }
    }
}
