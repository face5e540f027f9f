/*
 * Fetches the project progress kanban list on the IO dispatcher and turns any thrown error into a
 * ResponseResult with code -1 and a message, so callers get a result object instead of an
 * exception.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.KanbanEntity
import com.zalvalio.lanli.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProjectScheduleViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved from the application instance on first access; the fetch below calls HttpUtils
     * directly instead.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }
    //项目进度看板接口
    suspend fun findScProjectKanbanData(): ResponseResult<List<KanbanEntity.DataDTO>> = withContext(Dispatchers.IO){
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.findScProjectKanbanData()
            } catch (e: Throwable) {
                // ConnectException extends SocketException, so it is tested first to get the
                // network message, while SocketTimeoutException is not a SocketException and
                // reaches its own branch; other errors use their message, or toString when it is
                // null.
                when (e) {
                    is UnknownHostException -> ResponseResult(
                        -1,
                        "网络异常"
                    )
                    else -> when (e) {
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
