/*
 * Gives a conversation screen access to stored conversation records through the shared
 * DataRepository, and to two server calls through HttpUtils.tocApi. Inserting and deleting
 * records, and both server calls, are moved to Dispatchers.IO with withContext, so callers may
 * start them from the main thread inside a coroutine. The server calls never throw to the caller.
 * Any failure becomes a ResponseResult with code -1 and a message, so callers check the result
 * instead of catching.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.pk.im.entity.ConversationInfo
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.FriendlistEntity
import com.zalvalio.lanli.entity.PersonalInfoEntity
import com.zalvalio.lanli.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConversationViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved on first access from the application singleton, so MyApplication.instance must be
     * set before this property is read.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

     suspend fun insterConversationInfo(list: List<ConversationInfo>) = withContext(Dispatchers.IO) {
        repository.insterConversationInfo(list)
    }

     /**
      * Returns the repository's LiveData as is, without a coroutine or dispatcher switch.
      */
     fun loadConversationInfo(): LiveData<List<ConversationInfo>> =
        repository.loadConversationInfo()


     suspend fun deleteAllConversationInfo() = withContext(Dispatchers.IO) {
        repository.deleteAllConversationInfo()
    }

    /**
     * Runs in the caller's coroutine context, with no switch to Dispatchers.IO.
     */
    suspend fun updatConversationInfo(
        lastMessageTime: Long, lastMessage: String, user_id: Int
    ) = repository.updatConversationInfo(lastMessageTime, lastMessage, user_id)


    suspend fun friendlist(
        pageSize: Int,
        pageNum: Int,
        msgType: Int
    ): ResponseResult<FriendlistEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            // Network failures are mapped to an error result instead of being thrown
            try {
                HttpUtils.tocApi.friendlist(
                    pageSize,pageNum,msgType
                )
            } catch (e: Throwable) {
                // Order matters here: ConnectException is a subclass of SocketException, so it
                // must be matched first to get its own message. Other errors fall back to their
                // message, or to toString() when the message is null.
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
                // Same mapping as friendlist, so both server calls report failures the same way.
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
