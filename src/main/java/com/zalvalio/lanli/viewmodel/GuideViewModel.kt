/*
 * Lets guide screens read and write lead and identity records through the app-wide DataRepository,
 * and fetch view text by code over the network. Each suspend method switches to the IO dispatcher
 * first, so callers may use them from the main thread. The network call returns errors as a failed
 * ResponseResult instead of throwing.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.IdentityEntity
import com.zalvalio.lanli.entity.LeadEntity
import com.zalvalio.lanli.entity.ViewTextEntity
import com.zalvalio.lanli.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GuideViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved on first access from the application singleton, so MyApplication.instance must
     * already be set by then.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    suspend fun insertLead(guideMode: LeadEntity): Unit = withContext(Dispatchers.IO) {
        repository.insertLead(guideMode)
    }

    suspend fun insertIdentity(identityEntity: IdentityEntity): Unit = withContext(Dispatchers.IO) {
        repository.insertIdentity(identityEntity)
    }

    suspend fun load() = withContext(Dispatchers.IO) {
        repository.load()
    }

    suspend fun loadIdentity() = withContext(Dispatchers.IO) {
        repository.loadIdentity()
    }

    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataDTO> = withContext(Dispatchers.IO) {
        // Network errors are turned into a failed result instead of being thrown
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.viewText(tCode)
            } catch (e: Throwable) {
                // ConnectException is a SocketException subclass, so it must be matched before the
                // SocketException branch to keep its own message; any other error falls back to
                // its message or toString, always with code -1.
                when (e) {
                    is UnknownHostException -> ResponseResult<ViewTextEntity.DataDTO>(-1, "网络异常")
                    is ConnectException -> ResponseResult<ViewTextEntity.DataDTO>(-1, "网络异常")
                    is SocketException -> ResponseResult<ViewTextEntity.DataDTO>(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult<ViewTextEntity.DataDTO>(-1, "响应超时")
                    else -> ResponseResult<ViewTextEntity.DataDTO>(-1, e.message ?: e.toString())
                }
            }
        }
    }

    /**
     * Not a suspend function, so the deletion runs on whichever thread calls it.
     */
    fun delLead() {
        repository.delAllLead()
    }
}
