/*
 * Loads form data over the network for a view model: a flow template category view by id, and a
 * dictionary list by type. Each suspend call runs on the IO dispatcher, and its failures come back
 * as a ResponseResult with code -1 and a message chosen by exception type, so callers read the
 * result instead of catching.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.DictListEntity
import com.zalvalio.lanli.entity.TemplateCateviewEntity
import com.zalvalio.lanli.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FormArrayViewModel(application: Application) : BaseViewModel(application) {
    // 懒加载获取 repository
    val repository: DataRepository by lazy {
        // Read from the application singleton on first access, so MyApplication.instance must
        // already be set by then.
        MyApplication.instance.dataRepository
    }


    /**
     * Returns the API response as is on success; otherwise returns a -1 result built from the
     * caught throwable.
     */
    suspend fun FlowTemplateCateview(id:String): ResponseResult<TemplateCateviewEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                return@withContext try {
                    HttpUtils.tocApi.FlowTemplateCateview( id)
                } catch (e: Throwable) {
                    // ConnectException is a subclass of SocketException, so it must stay above it:
                    // a refused connection maps to "网络异常", not "服务异常". When an exception has no
                    // message, its toString() is used instead.
                    when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(
                            -1,
                            "响应超时"
                        )
                        else -> ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }

    /**
     * Same error mapping as FlowTemplateCateview, applied to the dictionary-list request for the
     * given dictType.
     */
    suspend fun getDictList(dictType:String): ResponseResult<List<DictListEntity.DataBean>> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                return@withContext try {
                    HttpUtils.tocApi.getDictList( dictType)
                } catch (e: Throwable) {
                    when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(
                            -1,
                            "响应超时"
                        )
                        else -> ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }

}
