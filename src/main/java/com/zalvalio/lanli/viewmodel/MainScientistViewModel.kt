/*
 * Gives callers three suspend entry points that move blocking work onto the IO dispatcher: reading
 * and inserting identity data through the app-wide DataRepository, and fetching personal info over
 * HTTP. Failures inside personalInfo do not propagate; each becomes a ResponseResult with code -1
 * and a message chosen by exception type.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.IdentityEntity
import com.zalvalio.lanli.entity.LeadEntity
import com.zalvalio.lanli.entity.PersonalInfoEntity
import com.zalvalio.lanli.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainScientistViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved on first access from the application singleton, so MyApplication.instance must
     * already be set before any method here runs.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

    /**
     * 身份信息
     *
     */
    suspend fun load(): LeadEntity? = withContext(Dispatchers.IO) {
        repository.load()
    }

    /**
     * 插入身份信息
     *
     */
    suspend fun insertIdentity(identityEntity: IdentityEntity) {
        withContext(Dispatchers.IO) {
            repository.insertIdentity(identityEntity)
        }
    }

    /**
     * 获取 个人信息
     *
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.personalInfo()
            } catch (e: Throwable) {
                // Branch order matters: ConnectException is a SocketException, so it must come
                // first to get its own message; any other Throwable falls back to its message, or
                // toString when that is null.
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
