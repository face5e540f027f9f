/*
 * Fetches the user's personal info and a ptCode-keyed list from the TOC API on the IO dispatcher,
 * turning any thrown error into a ResponseResult with code -1, so callers get a result instead of
 * an exception.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.ListData2Entity
import com.zalvalio.lanli.entity.PersonalInfoEntity
import com.zalvalio.lanli.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyPointsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved from MyApplication.instance on first access, so that instance must exist before
     * this is read.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    /**
     * 获取个人信息
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> = withContext(Dispatchers.IO) {
        try {
            // 返回数据
            return@withContext HttpUtils.getTocApi().personalInfo()
        } catch (e: Throwable) {
            // ConnectException subclasses SocketException, so its arm must come first or it would
            // report a service error; a timeout is not a SocketException and keeps its own
            // message.
            return@withContext when (e) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }

    suspend fun listData2(ptCode: String): ResponseResult<ListData2Entity.DataBean> = withContext(Dispatchers.IO) {
        try {
            // 返回数据
            return@withContext HttpUtils.getTocApi().listData2(ptCode)
        } catch (e: Throwable) {
            // Same mapping as personalInfo; an unlisted error uses its message, or toString when
            // the message is null.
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
