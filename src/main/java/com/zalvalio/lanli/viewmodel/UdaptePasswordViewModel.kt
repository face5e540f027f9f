/*
 * Sends password-change requests through HttpUtils.tocApi on the IO dispatcher and catches any
 * thrown error, turning it into a ResponseResult with code -1, so failures come back as a value
 * instead of an exception. Both suspend functions share this shape and differ only in the API call
 * and body type.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.BaseEntity
import com.zalvalio.lanli.entity.ModPsw2Body
import com.zalvalio.lanli.entity.UpdatePasswordBody
import com.zalvalio.lanli.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 修改密码
 * */

class UdaptePasswordViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved from the application singleton on first access; neither method in this class reads
     * it.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    suspend fun updatePassword(body: UpdatePasswordBody): ResponseResult<BaseEntity> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // On success the server's ResponseResult is returned unchanged.
                    HttpUtils.tocApi.updatePassword(body)
                } catch (e: Throwable) {
                    // ConnectException is a subclass of SocketException, so its branch must stay
                    // above the SocketException one or connection failures would report "服务异常"
                    // instead.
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
    /**
     * Same error mapping as updatePassword, but for the modPsw2 call with a ModPsw2Body.
     */
    suspend fun modPsw2(body: ModPsw2Body): ResponseResult<BaseEntity> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.modPsw2(body)
                } catch (e: Throwable) {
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
