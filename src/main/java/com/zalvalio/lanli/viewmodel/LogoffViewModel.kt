/*
 * Wraps two remote calls, account sign-off and SMS sending, so each runs on the IO dispatcher and
 * always returns a ResponseResult instead of throwing. Any Throwable from the call becomes a
 * result with code -1 and a message picked by exception type, so callers check the code rather
 * than catching.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.BaseEntity
import com.zalvalio.lanli.entity.SignOffBody
import com.zalvalio.lanli.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoffViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved on first access through the application singleton, so that instance must exist by
     * then.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    //账号注销
    suspend fun signOff(body: SignOffBody): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                // On success the API's own result is the value of the try block and is returned
                // unchanged.
                HttpUtils.tocApi.signOff(body)
            } catch (throwable: Throwable) {
                // ConnectException is a subclass of SocketException, so it must be tested first;
                // otherwise refused connections would report the service message.
                when(throwable){
                    is UnknownHostException -> ResponseResult(-1,"网络异常")
                    is ConnectException -> ResponseResult(-1,"网络异常")
                    is SocketException -> ResponseResult(-1,"服务异常")
                    is SocketTimeoutException -> ResponseResult(-1,"响应超时")
                    else -> { ResponseResult(-1,throwable.message ?: throwable.toString())}
                }
            }
        }
    }

    //发送短信
    suspend fun smsSendByAli(phoneNumber: String): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.smsSendByAli(phoneNumber)
            } catch (throwable: Throwable) {
                // Same mapping as signOff, so both calls report failures alike.
                when(throwable){
                    is UnknownHostException -> ResponseResult(-1,"网络异常")
                    is ConnectException -> ResponseResult(-1,"网络异常")
                    is SocketException -> ResponseResult(-1,"服务异常")
                    is SocketTimeoutException -> ResponseResult(-1,"响应超时")
                    else -> { ResponseResult(-1,throwable.message ?: throwable.toString())}
                }
            }
        }
    }
}
