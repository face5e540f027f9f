/*
 * Gives screens suspend calls that read the stored identity from the repository and query a remote
 * API for project lists and project and equipment counts, all on the IO dispatcher. The two
 * network calls do not throw network or other errors to the caller: any failure comes back as a
 * ResponseResult built with -1 and a message picked by exception type.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.FindProjAndEquipNumsEntity
import com.zalvalio.lanli.entity.FindProjectEntity
import com.zalvalio.lanli.entity.IdentityEntity
import com.zalvalio.lanli.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProjectViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved from the application singleton on first access, so MyApplication.instance must
     * already be set before any method here runs.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    /**
     * Returns whatever the repository gives, including null, after moving the read off the
     * caller's thread.
     */
    suspend fun loadIdentity(): IdentityEntity? {
        return withContext(Dispatchers.IO) {
            repository.loadIdentity()
        }
    }

    /**
     * All four arguments are forwarded unchanged; null searchValue or status reach the API as
     * null.
     */
    suspend fun findProjectListByKeyword(
        searchValue: String?,
        pageSize: Int,
        pageNum: Int,
        status: String?
    ): ResponseResult<FindProjectEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.findProjectListByKeyword(searchValue, pageSize, pageNum, status)
                } catch (e: Throwable) {
                    // ConnectException is a subclass of SocketException, so it must stay above the
                    // SocketException branch: a refused connection then gets the network-error
                    // text instead of the service-error one.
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

    suspend fun findProjAndEquipNums(): ResponseResult<FindProjAndEquipNumsEntity.DataDTO>{
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.findProjAndEquipNums()
                } catch (e: Throwable) {
                    // Same error mapping as findProjectListByKeyword; keep both in step when
                    // changing messages.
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
