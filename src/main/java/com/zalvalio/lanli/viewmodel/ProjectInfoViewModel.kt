/*
 * Loads the stored identity from the app's data repository and fetches project details and
 * personal info over the network, with each call running on the IO dispatcher. The network calls
 * do not throw to the caller. A failure comes back as a ResponseResult with code -1 and a message.
 * The repository is resolved lazily.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.IdentityEntity
import com.zalvalio.lanli.entity.PersonalInfoEntity
import com.zalvalio.lanli.entity.ProjectInfoEntity
import com.zalvalio.lanli.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProjectInfoViewModel(application: Application):BaseViewModel(application) {

    /**
     * This is resolved from MyApplication.instance on first access, so the application instance
     * must already be set up by then.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

    /**
     * The repository read runs on Dispatchers.IO, and the result may be null.
     */
    suspend fun loadIdentity(): IdentityEntity? {
        return withContext(Dispatchers.IO){
            repository.loadIdentity()
        }
    }

    /**
     * Returns the API result, or, if any Throwable is thrown, a ResponseResult with code -1 whose
     * message depends on the exception type; callers check the code instead of catching.
     */
    suspend fun findProjectDetailByProjCode(projCode:String):ResponseResult<ProjectInfoEntity.DataDTO>{
        return withContext(Dispatchers.IO){
            withContext(Dispatchers.IO){
                try {
                    HttpUtils.tocApi.findProjectDetailByProjCode(projCode)
                }catch (e:Throwable){
                    // Branch order matters here: ConnectException extends SocketException, so it
                    // must be tested first. SocketTimeoutException is not a SocketException, so
                    // its branch is still reached. Any other error uses e.message, or toString()
                    // when that is null.
                    when(e){
                        is  UnknownHostException -> { ResponseResult(-1, "网络异常")}
                        is ConnectException -> { ResponseResult(-1, "网络异常")}
                        is SocketException -> { ResponseResult(-1, "服务异常")}
                        is SocketTimeoutException -> {ResponseResult(-1, "响应超时")}
                        else->{ResponseResult(-1, e.message ?: e.toString())}
                    }

                }
            }
        }
    }

    /**
     * Applies the same error mapping as findProjectDetailByProjCode to the personal-info request.
     */
    suspend fun personalInfo():ResponseResult<PersonalInfoEntity.DataBean>{
        return withContext(Dispatchers.IO){
            withContext(Dispatchers.IO){
                try {
                    HttpUtils.tocApi.personalInfo()
                }catch (e:Throwable){
                    when(e){
                        is  UnknownHostException -> { ResponseResult(-1, "网络异常")}
                        is ConnectException -> { ResponseResult(-1, "网络异常")}
                        is SocketException -> { ResponseResult(-1, "服务异常")}
                        is SocketTimeoutException -> {ResponseResult(-1, "响应超时")}
                        else->{ResponseResult(-1, e.message ?: e.toString())}
                    }

                }
            }
        }
    }

}
