/*
 * Sends an edited flow task body to the remote API on the IO dispatcher. Success returns the API's
 * result as is. Every Throwable is caught and mapped to a ResponseResult with code -1: known
 * socket and host errors get fixed messages, and others carry their own message. Callers therefore
 * get no exceptions from this call, only results to inspect.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.FlowTaskeditBody
import com.zalvalio.lanli.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddAlarmClockViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved lazily from the application singleton, which has to be set up before the first
     * access.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    /**
     * Must be called from a coroutine, and the result type is Any because no payload is read here.
     */
    suspend fun FlowTaskedit(
        body: FlowTaskeditBody,
    ): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // The catch order matters: ConnectException extends SocketException, so
                    // placing SocketException first would take over its case.
                    HttpUtils.tocApi.FlowTaskedit(body)
                } catch (e: Throwable) {
                    // Network failures become error results instead of exceptions
                    when (e) {
                        is UnknownHostException -> ResponseResult(-1, "\u7f51\u7edc\u5f02\u5e38")
                        is ConnectException -> ResponseResult(-1, "\u7f51\u7edc\u5f02\u5e38")
                        is SocketException -> ResponseResult(-1, "\u670d\u52a1\u5f02\u5e38")
                        is SocketTimeoutException -> ResponseResult(-1, "\u54cd\u5e94\u8d85\u65f6")
                        else -> ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }


}
