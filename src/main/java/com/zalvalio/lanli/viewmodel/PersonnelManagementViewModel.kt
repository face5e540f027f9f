/*
 * Requests one page of the personnel list, filtered by keyword. The request body is built from the
 * arguments and the call runs on the IO dispatcher. Any exception is mapped to a ResponseResult
 * with code -1 and a message, so the caller sees failure as data rather than as a thrown error.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.PersonManageEntity
import com.zalvalio.lanli.entity.PersonManageListBody
import com.zalvalio.lanli.repositories.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class PersonnelManagementViewModel (application: Application) : BaseViewModel(application) {

    //    创建获取数据的仓库
    val repository: DataRepository by lazy {
        MyApplication.instance.getDataRepository()
    }

    // 人员列表
    suspend fun personManageList(keyword: String, pageSize:Int, pageNum:Int): ResponseResult<PersonManageEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            // A new body is built for each call, so separate page requests never share request
            // state; keyword, pageNum and pageSize are passed through without any checks.
            val personManageListBody = PersonManageListBody()

            personManageListBody.keyword = keyword
            personManageListBody.pageNum = pageNum
            personManageListBody.pageSize = pageSize

            try {
                HttpUtils.tocApi.personManageList(personManageListBody)
            }catch (e: Throwable){
                // The branch order matters: ConnectException extends SocketException and would
                // otherwise be reported as 服务异常; anything unmatched falls back to its message or
                // its toString.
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
