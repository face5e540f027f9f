/*
 * Wraps three remote calls on HttpUtils.tocApi (a dictionary list by type, a complaint submission
 * and a multipart file upload) as suspend functions that run on the IO dispatcher. Each catches
 * any Throwable and returns a ResponseResult with code -1 and a message instead of rethrowing, so
 * callers branch on the result rather than on exceptions. The upload builds its multipart part
 * before switching threads.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.BaseEntity
import com.zalvalio.lanli.entity.ComplainaddBody
import com.zalvalio.lanli.entity.DictListEntity
import com.zalvalio.lanli.entity.UploadFileEntity
import com.zalvalio.lanli.repositories.DataRepository
import java.io.File
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class LogoutViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first access; it is not written anywhere in this class.
     */
    val smsSendLiveData by lazy { MutableLiveData<BaseEntity>() }

    val signOffLiveData by lazy { MutableLiveData<BaseEntity>() }

    /**
     * Resolved from MyApplication.instance on first access, so that instance must exist by then.
     */
    val repository: DataRepository by lazy { MyApplication.instance.getDataRepository() }

    suspend fun getDictList(dictType: String): ResponseResult<List<DictListEntity.DataBean>> = withContext(Dispatchers.IO) {
        try {
            return@withContext HttpUtils.tocApi.getDictList(dictType)
        } catch (e: Throwable) {
            // ConnectException is a subclass of SocketException, so it has to be checked first or
            // it would get the SocketException message. SocketTimeoutException is not a
            // SocketException, so its branch is still reached.
            return@withContext when (e) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }

    /**
     * Same error mapping as getDictList; the success payload is untyped.
     */
    suspend fun complainadd(body: ComplainaddBody): ResponseResult<Any> = withContext(Dispatchers.IO) {
        try {
            return@withContext HttpUtils.tocApi.complainadd(body)
        } catch (e: Throwable) {
            return@withContext when (e) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }

    /**
     * Reading the file happens when the request is sent, inside the IO block, not while the part
     * is built here.
     */
    suspend fun filetoAliyunOSS3(file: File): ResponseResult<UploadFileEntity.DataBean> {
        //这里创建了一个MediaType对象，然后使用这个对象将文件转换为RequestBody对象。
        val type = "application/octet-stream".toMediaType()
        val requestBody = file.asRequestBody(type)
        // Sends the file under the form field "file" with its own name, e.g. "a.jpg".
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return withContext(Dispatchers.IO) {
            try {
                return@withContext HttpUtils.tocApi.filetoAliyunOSS2(part)
            } catch (e: Throwable) {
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


}
