/*
 * Fetches the follow-up person list for the selection screen. Any thrown error becomes a
 * ResponseResult with code -1 and a message, so callers get a result object rather than an
 * exception.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.PersonEntity
import com.zalvalio.lanli.repositories.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class PersonSelectViewModel (application: Application) : BaseViewModel(application) {

    //    创建获取数据的仓库
    val repository: DataRepository by lazy {
        MyApplication.instance.getDataRepository()
    }

    // 查询选择跟进人
    suspend fun findScFrameUserVipList(): ResponseResult<List<PersonEntity.DataDTO>> {
        // The request runs on the IO dispatcher, so callers can start it from the main thread; the
        // result is whichever value the try or catch branch produces.
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.findScFrameUserVipList()
            }catch (e: Throwable){
                // ConnectException is a subclass of SocketException, so its branch has to come
                // before the SocketException branch to report 网络异常 instead of 服务异常.
                when(e) {
                    is UnknownHostException -> ResponseResult(-1,"网络异常")    //无网络链接
                    is ConnectException -> ResponseResult(-1,"网络异常") //网络链接异常
                    is SocketException -> ResponseResult(-1,"服务异常") //服务器异常
                    is SocketTimeoutException -> ResponseResult(-1,"响应超时") //响应超时
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }
}
