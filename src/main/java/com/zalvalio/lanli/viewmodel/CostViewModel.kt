/*
 * Fetches customer project fee and project lists and removes project fees through
 * HttpUtils.tocApi, for callers running in coroutines. Each of the three suspend methods runs its
 * request on Dispatchers.IO and always hands back a ResponseResult: the server's own result on
 * success, or code -1 with a message when the call throws. Callers therefore check the code rather
 * than catching exceptions.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.CusProjectFeeEntity
import com.zalvalio.lanli.entity.FindProjectEntity
import com.zalvalio.lanli.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CostViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Looked up from the application singleton on first access, not when the view model is built.
     */
    val repository: DataRepository by lazy { // 延时加载
        MyApplication.getInstance().dataRepository
    }

    //费用列表
    suspend fun findCusProjectFee(
        userCode: String,
        pageSize: Int,
        pageNum: Int,
    ): ResponseResult<CusProjectFeeEntity.DataDTO> {
        // Request failures come back as a ResponseResult with code -1 instead of being thrown to
        // the caller.
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.findCusProjectFee(userCode, pageSize, pageNum)
                } catch (e: Throwable) {
                    // Branch order matters here. ConnectException is a subclass of
                    // SocketException, so it must be tested first to get its own message. Anything
                    // unmatched falls back to the exception's message, or to its toString() when
                    // the message is null.
                    when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常"); // 连接异常
                        is ConnectException -> ResponseResult(-1, "网络异常"); // 连接异常
                        is SocketException -> ResponseResult(-1, "服务异常"); // 连接异常
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时"); // 连接超时
                        else -> ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }

    //查找项目列表
    suspend fun findCusProject(
        userCode: String,
        pageSize: Int,
        pageNum: Int,
    ): ResponseResult<FindProjectEntity.DataDTO> {
        // Uses the same IO dispatch and error mapping as findCusProjectFee; pageSize and pageNum
        // are passed through unchanged.
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.findCusProject(userCode, pageSize, pageNum)
                } catch (e: Throwable) {
                    when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常"); // 连接异常
                        is ConnectException -> ResponseResult(-1, "网络异常"); // 连接异常
                        is SocketException -> ResponseResult(-1, "服务异常"); // 连接异常
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时"); // 连接超时
                        else -> ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }


    //删除项目费用
    suspend fun ProjectFeeremove(ids :String): ResponseResult<Any> {
        // ids goes to the server as a single string, and the result's data is typed only as Any.
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.ProjectFeeremove(ids)
                } catch (e: Throwable) {
                    when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常"); // 连接异常
                        is ConnectException -> ResponseResult(-1, "网络异常"); // 连接异常
                        is SocketException -> ResponseResult(-1, "服务异常"); // 连接异常
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时"); // 连接超时
                        else -> ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }



}
