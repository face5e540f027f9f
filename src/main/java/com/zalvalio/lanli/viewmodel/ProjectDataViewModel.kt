/*
 * Runs the project-detail request on the IO dispatcher and always hands back a ResponseResult. Any
 * thrown error becomes a code -1 result with a short message instead of propagating.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.lanli.entity.ProjectInfoEntity

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProjectDataViewModel(application: Application): BaseViewModel(application) {

    /**
     * 获取项目详情
     */
    suspend fun findProjectDetailByProjCode(projCode: String): ResponseResult<ProjectInfoEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.findProjectDetailByProjCode(projCode)
                }catch (e:Throwable){
                    // ConnectException is a subclass of SocketException, so it must be tested
                    // first to get the network message. SocketTimeoutException is not a
                    // SocketException, so it still reaches its own branch.
                    when (e) {
                        is UnknownHostException -> {
                            ResponseResult(-1, "网络异常")
                        }
                        is ConnectException -> {
                            ResponseResult(-1, "网络异常")
                        }
                        is SocketException -> {
                            ResponseResult(-1, "服务异常")
                        }
                        is SocketTimeoutException -> {
                            ResponseResult(-1, "响应超时")
                        }
                        else -> {
                            // Any other failure falls back to its message, or to its toString when
                            // the message is null.
                            ResponseResult(-1, e.message ?: e.toString())
                        }
                    }
                }
            }
        }
    }
}
