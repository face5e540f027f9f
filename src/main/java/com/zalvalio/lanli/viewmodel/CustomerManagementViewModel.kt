/*
 * Fetches an enterprise customer's detail by code on the IO dispatcher and turns any thrown error
 * into a ResponseResult with code -1, so callers check the result instead of catching exceptions.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.ScCrmCustomerDetailEntity
import com.zalvalio.lanli.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomerManagementViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved from the application singleton on first access, not when the view model is
     * constructed.
     */
    val repository: DataRepository by lazy {
        MyApplication.getInstance().dataRepository
    }

    /**
     * 企业客户信息
     */
    suspend fun findScCrmCustomerDetailByConCode(conCode: String): ResponseResult<ScCrmCustomerDetailEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    return@withContext HttpUtils.tocApi.findScCrmCustomerDetailByConCode(conCode)
                } catch (e: Throwable) {
                    // ConnectException extends SocketException, so its branch must come before
                    // SocketException to keep its own message; SocketTimeoutException does not
                    // extend it, so it still reaches its branch. Other errors fall back to
                    // toString when the message is null.
                    return@withContext when (e) {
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
}
