/*
 * Wraps four remote calls on HttpUtils.tocApi in suspend functions that run on the IO dispatcher
 * and always return a ResponseResult. Each method tries its call; if the call throws, the catch
 * maps the failure to a result with code -1 and a message chosen by exception type, so callers
 * check the code instead of catching. The methods share no state and can be called in any order
 * from a coroutine.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.DictListEntity
import com.zalvalio.lanli.entity.ExecutingProjectBody
import com.zalvalio.lanli.entity.ProjectExecutingEntity
import com.zalvalio.lanli.entity.ProjectTeamEntity
import com.zalvalio.lanli.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Application is only handed on to BaseViewModel; the methods below go straight to
 * HttpUtils.tocApi.
 */
class ScanCodeViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved from MyApplication.instance on first read, so that instance must already be set
     * when this property is first touched.
     */
    val repository:DataRepository by lazy { return@lazy MyApplication.instance.dataRepository }

    /*添加进行中的项目*/
    suspend fun saveExecutingProject(body: ExecutingProjectBody): ResponseResult<Any> = withContext(Dispatchers.IO) {
        // The try expression is the lambda's value: the API response on success, otherwise the
        // result returned from the catch branch.
        try {
            HttpUtils.tocApi.saveExecutingProject(body)
        } catch (e: Throwable) {
            // Branch order matters: ConnectException is a subclass of SocketException, so it is
            // tested first to get the network message rather than the service one.
            // SocketTimeoutException is not a SocketException, so it reaches its own branch. In
            // the last branch, an exception with a null message falls back to toString(), which
            // gives at least the class name.
            when (e) {
                is UnknownHostException -> return@withContext ResponseResult(-1, "网络异常")
                is ConnectException -> return@withContext ResponseResult(-1, "网络异常")
                is SocketException -> return@withContext ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> return@withContext ResponseResult(-1, "响应超时")
                else -> return@withContext ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }

    /*根据扫描返回项目的ID获取项目团队*/
    suspend fun findProjectTeamByProjCode(projCode:String): ResponseResult<List<ProjectTeamEntity.DataDTO>> = withContext(Dispatchers.IO){
        try {
            // projCode is passed on unchanged, with no check for a blank value.
            HttpUtils.tocApi.findProjectTeamByProjCode(projCode)
        } catch (e: Throwable) {
            // Same exception mapping as in saveExecutingProject, with the same branch order.
            when (e) {
                is UnknownHostException -> return@withContext ResponseResult(-1, "网络异常")
                is ConnectException -> return@withContext ResponseResult(-1, "网络异常")
                is SocketException -> return@withContext ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> return@withContext ResponseResult(-1, "响应超时")
                else -> return@withContext ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }

    /*查询我的项目-进行中项目*/
    suspend fun findMyProjectExecuting(): ResponseResult<List<ProjectExecutingEntity.DataDTO>> =withContext(Dispatchers.IO){
        try {
            HttpUtils.tocApi.findMyProjectExecuting()
        } catch (e: Throwable) {
            // Same exception mapping; a failure never reaches the caller as a thrown exception
            // from the call itself.
            when (e) {
                is UnknownHostException -> return@withContext ResponseResult(-1, "网络异常")
                is ConnectException -> return@withContext ResponseResult(-1, "网络异常")
                is SocketException -> return@withContext ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> return@withContext ResponseResult(-1, "响应超时")
                else -> return@withContext ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }

    /*获取字典*/
    suspend fun getDictList(dictType:String): ResponseResult<List<DictListEntity.DataBean>> = withContext(Dispatchers.IO){
        try {
            // dictType is passed unchanged; because of the IO switch, callers can invoke this from
            // the main thread.
            HttpUtils.tocApi.getDictList(dictType)
        } catch (e: Throwable) {
            // Same exception mapping and branch order as the methods above.
            when (e) {
                is UnknownHostException -> return@withContext ResponseResult(-1, "网络异常")
                is ConnectException -> return@withContext ResponseResult(-1, "网络异常")
                is SocketException -> return@withContext ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> return@withContext ResponseResult(-1, "响应超时")
                else -> return@withContext ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }
}
