/*
 * Fetches incoming-goods data: a list filtered by a name and a single entry by code, both through
 * HttpUtils.tocApi on the IO dispatcher. Each suspend method turns any thrown error into a
 * ResponseResult with code -1 and a short message, so callers check the result instead of catching
 * exceptions.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.ProjiectGspInEntity
import com.zalvalio.lanli.repositories.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ProjectGspInViewMolde(application: Application) : BaseViewModel(application){
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    /**
     *  来货查询列表
     */
    suspend fun projectGspInlist2(gspInfoName:String)
            : ResponseResult<List<ProjiectGspInEntity.DataDTO>> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // On success the call's own ResponseResult is returned unchanged; only thrown
                    // errors are rewritten below.
                    HttpUtils.tocApi.projectGspInlist2(gspInfoName)
                } catch (e: Throwable) {
                    // ConnectException is a subclass of SocketException, so its case must stay
                    // above the SocketException one, or a refused connection would read "服务异常"
                    // instead of "网络异常". Any other error falls back to its message, or to
                    // toString() when the message is null.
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

    /**
     *  入库明细表
     */
    suspend fun projectGspInview(giCode:String)
            : ResponseResult<ProjiectGspInEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // Uses the same error mapping as the list query; for example, a read timeout
                    // yields ResponseResult(-1, "响应超时").
                    HttpUtils.tocApi.projectGspInview(giCode)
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
}
