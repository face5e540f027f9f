/*
 * Gives the mine screen suspend calls that fetch personal info, VIP application and authorisation
 * data and view text from HttpUtils.tocApi, and that read or clear stored identity through the
 * application's DataRepository. Every method switches to Dispatchers.IO, so callers may start them
 * from the main thread inside a coroutine. Each network call returns a ResponseResult, and a
 * caught Throwable becomes code -1 with a message chosen by exception type, so callers check the
 * code instead of catching. The repository comes from MyApplication.instance on first use, so that
 * instance must exist before loadIdentity or delIdentity runs.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.IdentityEntity
import com.zalvalio.lanli.entity.PersonalInfoEntity
import com.zalvalio.lanli.entity.ScFrameUserVipApplyviewEntity
import com.zalvalio.lanli.entity.ViewTextEntity
import com.zalvalio.lanli.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MineViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Only loadIdentity and delIdentity use this; being lazy, the lookup happens on first access
     * and not when the ViewModel is built.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> =
        withContext(Dispatchers.IO) {
            // Network failures are turned into an error result instead of being thrown
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.personalInfo()
                } catch (e: Throwable) {
                    // Branches are tested in order: ConnectException is a subclass of
                    // SocketException, so it must stay above that branch to get its own message,
                    // while SocketTimeoutException is not one and still reaches its own branch.
                    // Any other error uses its message, or toString when the message is null.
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

    /**
     * The nullable result is passed straight through from the repository without any checks here.
     */
    suspend fun loadIdentity(): IdentityEntity? =
        withContext(Dispatchers.IO) {
            repository.loadIdentity()
        }

    suspend fun scFrameUserVipApplyview(applyType: String): ResponseResult<ScFrameUserVipApplyviewEntity.DataBean> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // applyType is forwarded unchanged, and failures map exactly as in
                    // personalInfo.
                    HttpUtils.tocApi.scFrameUserVipApplyview(applyType)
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
    /**
     * Takes no argument but returns the same DataBean type as scFrameUserVipApplyview, so callers
     * can read both results with the same fields.
     */
    suspend fun findUserVipAuth(): ResponseResult<ScFrameUserVipApplyviewEntity.DataBean> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.findUserVipAuth()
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

    suspend fun delIdentity() {
        withContext(Dispatchers.IO) {
            // Nothing here catches errors, so any exception from the repository reaches the
            // caller.
            repository.delAllIdentity()
        }
    }

    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // tCode is forwarded unchanged, with the same error mapping as the other
                    // network calls.
                    HttpUtils.tocApi.viewText(tCode)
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
