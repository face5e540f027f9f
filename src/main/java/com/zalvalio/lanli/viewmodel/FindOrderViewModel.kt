/*
 * Runs two remote calls, saving a requirement and fetching a dictionary list by type, on the IO
 * dispatcher. Each turns any thrown error into a ResponseResult with code -1, so callers get one
 * result type rather than exceptions.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.DictListEntity
import com.zalvalio.lanli.entity.ScRequireBody
import com.zalvalio.lanli.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FindOrderViewModel (application: Application) : BaseViewModel(application) {
    /**
     * Resolved on first access from the application singleton.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }
    // 保存需求
    suspend fun saveScRequire(body: ScRequireBody): ResponseResult<Any> = withContext(Dispatchers.IO) {
        // A failure is returned, never rethrown, with its message picked by network, server or
        // timeout cause.
        try {
            HttpUtils.tocApi.saveScRequire(body)
        } catch (ex: Throwable) {
            // ConnectException extends SocketException, so its branch must stay above the
            // SocketException one or it would report a server error.
            when (ex) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, ex.message ?: ex.toString())
            }
        }
    }
    // 根据字典类型查询字典列表
    suspend fun getDictList(dictType: String): ResponseResult<List<DictListEntity.DataBean>> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.getDictList(dictType)
        } catch (ex: Throwable) {
            // Same mapping as saveScRequire; an exception without a message falls back to its
            // string form.
            when (ex) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, ex.message ?: ex.toString())
            }
        }
    }
}
