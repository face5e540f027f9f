/*
 * Runs local lead and identity storage calls on the IO dispatcher and fetches personal info over
 * the network. All storage work goes through one repository taken from the application singleton.
 * The network call never throws to the caller: every failure becomes a result with code -1 and a
 * message. Callers must be in a coroutine for every method except lead deletion.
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

class MainViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved on first access, not at construction, so MyApplication.instance must already be set
     * by then; later accesses reuse the same repository.
     */
    val repository: DataRepository by lazy { MyApplication.instance.getDataRepository() }

    suspend fun insertLead(guideMode: LeadEntity) {
        return withContext(Dispatchers.IO){
            repository.insertLead(guideMode)
        }
    }

    suspend fun insertIdentity(identityEntity: IdentityEntity) {
        return withContext(Dispatchers.IO){
            repository.insertIdentity(identityEntity)
        }
    }

    suspend fun load(): LeadEntity? {
        return withContext(Dispatchers.IO){
            repository.load()
        }
    }

    /**
     * Unlike the other methods this is not suspending and switches no dispatcher, so the deletion
     * runs on whatever thread calls it.
     */
    fun delLead() { repository.delAllLead() }


    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {
        return withContext(Dispatchers.IO){
            withContext(Dispatchers.IO) {
                // Network failures are turned into an error result instead of being thrown
                try {
                    HttpUtils.tocApi.personalInfo()
                } catch (e: Throwable) {
                    // ConnectException is a subclass of SocketException, so its branch must stay
                    // above the SocketException branch or it would get the service message.
                    // Anything not listed falls back to its message, or to toString when the
                    // message is null.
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
