/*
 * Fetches task-module data from the server. Each suspend method moves to the IO dispatcher, calls
 * one endpoint on HttpUtils.tocApi and returns its ResponseResult unchanged. Any Throwable thrown
 * by the call is turned into a ResponseResult with code -1 and a message, so callers always get a
 * result object instead of an exception. Callers must run inside a coroutine and can tell a local
 * failure by the -1 code.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.DictListEntity
import com.zalvalio.lanli.entity.MyProjectTaskEntity
import com.zalvalio.lanli.entity.PersonalInfoEntity
import com.zalvalio.lanli.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//任务模块
class TaskViewModel(application: Application) : BaseViewModel(application){
    //使用 懒加载模式 仓库层 统一管理
    val repository: DataRepository by lazy { MyApplication.getInstance().dataRepository }
    /**
     * Returns the endpoint's result with an untyped Any payload, so callers must cast whatever
     * data they read from it.
     */
    suspend fun findMyProjectTaskLeader(): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            // The withContext block's value is the try/catch expression, so either the API result
            // or the mapped error result is returned.
            try {
                HttpUtils.tocApi.findMyProjectTaskLeader()
            } catch (e: Throwable) {
                // Branch order matters because ConnectException is a subclass of SocketException
                // and must be tested first to get the network message. SocketTimeoutException is
                // not a SocketException, so its branch is still reached. In the else branch, a
                // null message falls back to toString().
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    /**
     * Arguments are passed through in the order pageSize, pageNum, status, with no range checks
     * here.
     */
    suspend fun findMyProjectTask(pageSize:Int,pageNum:Int,status:Int): ResponseResult<MyProjectTaskEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.findMyProjectTask(pageSize,pageNum,status)
            } catch (e: Throwable) {
                // Uses the same exception-to-result mapping as findMyProjectTaskLeader.
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    /**
     * dictType is forwarded as given. An empty string is not rejected before the request.
     */
    suspend fun getDictList(dictType:String): ResponseResult<List<DictListEntity.DataBean>> =
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.getDictList(dictType)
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
    /**
     * Takes no arguments. The user is identified by whatever the shared HttpUtils client sends
     * with the request.
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> =
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.personalInfo()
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
