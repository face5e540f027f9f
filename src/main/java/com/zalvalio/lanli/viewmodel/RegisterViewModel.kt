/*
 * Wraps three suspend network calls used around registration: submitting the registration body,
 * sending an SMS to a phone number, and fetching a text by code. Each call switches to the IO
 * dispatcher, invokes the matching method on HttpUtils.tocApi and returns its ResponseResult. Any
 * Throwable from that call is turned into a ResponseResult with code -1 and a short message, so
 * callers check the result rather than catching exceptions. Only register alters its input first,
 * writing the device registration ID into the body before sending.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.BaseEntity
import com.zalvalio.lanli.entity.RegisterBody
import com.zalvalio.lanli.entity.RegisterEntity
import com.zalvalio.lanli.entity.ViewTextEntity
import com.zalvalio.lanli.repositories.DataRepository
import com.zalvalio.lanli.util.NetworkUtil
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegisterViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The lazy delegate reads MyApplication.instance on first access, not at construction, so the
     * application instance must be set by then.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    //注册提交接口

    suspend fun register(body: RegisterBody): ResponseResult<RegisterEntity.DataBean> {
        // This overwrites deviceNo on the caller's own body object, so any value the caller set is
        // replaced before the request is built.
        body.deviceNo = NetworkUtil.registrationID

        return withContext(Dispatchers.IO) {
            // Network failures are mapped to an error result instead of being thrown
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.register(body)
                } catch (ex: Throwable) {
                    // ConnectException is a subclass of SocketException, so its branch must come
                    // before the SocketException one; a refused connection therefore yields
                    // "网络异常", not "服务异常". The else branch falls back to toString() when the
                    // message is null, so the returned message is never null.
                    when (ex) {
                        is UnknownHostException -> ResponseResult(
                                -1,
                                "网络异常"
                        )
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(
                                -1,
                                "响应超时"
                        )
                        else -> ResponseResult(-1, ex.message ?: ex.toString())
                    }
                }
            }
        }
    }

    /**
     * 短信发送接口
     */
    suspend fun smsSendByAli(phoneNumber: String): ResponseResult<BaseEntity> {
        return withContext(Dispatchers.IO) {
            // Network failures are mapped to an error result instead of being thrown
            withContext(Dispatchers.IO) {
                try {
                    // The phone number is forwarded unchanged; no format check happens here.
                    HttpUtils.tocApi.smsSendByAli(phoneNumber)
                } catch (ex: Throwable) {
                    when (ex) {
                        is UnknownHostException -> ResponseResult(
                                -1,
                                "网络异常"
                        )
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(
                                -1,
                                "响应超时"
                        )
                        else -> ResponseResult(-1, ex.message ?: ex.toString())
                    }
                }
            }
        }
    }

    /**
     * 查询文本
     */
    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            // Network failures are mapped to an error result instead of being thrown
            withContext(Dispatchers.IO) {
                try {
                    // tCode goes to the API as given, and failures are mapped exactly as in
                    // register.
                    HttpUtils.tocApi.viewText(tCode)
                } catch (ex: Throwable) {
                    when (ex) {
                        is UnknownHostException -> ResponseResult(
                                -1,
                                "网络异常"
                        )
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(
                                -1,
                                "响应超时"
                        )
                        else -> ResponseResult(-1, ex.message ?: ex.toString())
                    }
                }
            }
        }
    }

}
