/*
 * Fetches a user's membership authentication details from the HTTP API on the IO dispatcher and
 * returns a ResponseResult either way: the server's result on success, or code -1 with a message
 * when the call throws, so callers check the code.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.ScFrameUserVipApplyviewEntity.DataBean
import com.zalvalio.lanli.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthenticationStatusViewModel (application: Application) : BaseViewModel(application){
    /**
     * Resolved on first access from MyApplication.instance, which must be set by then; neither
     * method here reads it.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    //用户认证详情
    suspend fun scFrameUserVipApplyview(applyType:String): ResponseResult<DataBean> {
        return withContext(Dispatchers.IO) {
            // network failures are turned into an error result instead of being rethrown
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.scFrameUserVipApplyview(applyType)
                } catch (e: Throwable) {
                    // Order matters: ConnectException extends SocketException, so it is tested
                    // first to get the network message, while SocketTimeoutException is not a
                    // SocketException. Other throwables give their message, or toString when it is
                    // null.
                    when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> ResponseResult<DataBean>(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }

    /**
     * Same request-and-map flow as above, but the request takes no apply type.
     */
    suspend fun findUserVipAuth(): ResponseResult<DataBean> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.findUserVipAuth()
                } catch (e: Throwable) {
                    when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> ResponseResult<DataBean>(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }
}
