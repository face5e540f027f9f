/*
 * Fetches a workflow's detail by flow code, and the current user's personal info, from the remote
 * API, each in its own suspend call that switches to the IO dispatcher. Both calls turn any thrown
 * error into a ResponseResult with code -1 and a message, so callers never see the exception
 * itself and must check the result instead.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.PersonalInfoEntity
import com.zalvalio.lanli.entity.WorkflowDetailEntity
import com.zalvalio.lanli.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApproveInfoViewModel (application: Application) : BaseViewModel(application) {

    /**
     * Lazy, so the application-wide repository is read from MyApplication.instance on first access
     * rather than when the view model is built.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

    suspend fun findFlowWorkflowDetailByFlowCode(flowCode: String): ResponseResult<WorkflowDetailEntity.DataDTO> {

        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.findFlowWorkflowDetailByFlowCode(flowCode)
            } catch (e: Throwable) {
                // Order matters here: ConnectException is a subclass of SocketException and must
                // be matched first. Other errors fall back to their message, or to their toString
                // when the message is null.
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

    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {

        return withContext(Dispatchers.IO) {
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

}
