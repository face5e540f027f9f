/*
 * Requests one page of a company's project overview by code on the IO dispatcher; network and
 * other failures come back as a ResponseResult with code -1 rather than as exceptions, so paging
 * callers only inspect the returned result.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.FindProjectEntity
import com.zalvalio.lanli.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomerProjectViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Taken lazily from the application singleton on first use.
     */
    val repository: DataRepository by lazy {
        MyApplication.getInstance().dataRepository
    }


    /**
     * 查询公司项目概况
     */
    suspend fun findCusProject(
        conCode: String,
        pageSize: Int,
        pageNum: Int
    ): ResponseResult<FindProjectEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // pageSize and pageNum go to the API unchanged, with no range check here.
                    return@withContext HttpUtils.tocApi.findCusProject(conCode, pageSize, pageNum)
                } catch (e: Throwable) {
                    // Branch order matters: ConnectException is a SocketException, so testing it
                    // first keeps its own message instead of the SocketException one.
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
