/*
 * Fetches a project team's details by team code on the IO dispatcher. Any exception thrown by the
 * request comes back as a ResponseResult with code -1 and a message instead of being propagated.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.PersonManageViewEntity
import com.zalvalio.lanli.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PersonInfoViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 数据仓库 -> 网络请求出来
     */
    val repository: DataRepository by lazy {
        // Created on first access from the application singleton.
        MyApplication.instance.dataRepository
    }

    /**
     * 获取项目团队详情
     */
    suspend fun ProjectTeamview(teamCode: String): ResponseResult<PersonManageViewEntity.DataDTO> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                // teamCode is passed through unchanged; an empty code is not checked here.
                HttpUtils.tocApi.ProjectTeamview(teamCode)
            } catch (e: Throwable) {
                // ConnectException extends SocketException, so its branch must stay above
                // SocketException. Other throwables fall back to their message, then to toString.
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
