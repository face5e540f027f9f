/*
 * Wraps calls to a remote API: dictionary lookup, creating and editing a project fee entry, file
 * upload and paged customer project search. Each suspend method moves its blocking call onto
 * Dispatchers.IO and turns any thrown error into a failed ResponseResult through handleException,
 * so callers read success or failure from the result alone and need no try block.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.DictListEntity
import com.zalvalio.lanli.entity.FindProjectEntity
import com.zalvalio.lanli.entity.ProjectFeeaddBody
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
import okhttp3.RequestBody

class TemplateViewModel(application: Application):BaseViewModel(application) {
    /**
     * 数据仓库
     */
    val repository: DataRepository by lazy {
        // Resolved from the application instance on first access, then reused for the life of this
        // view model.
        MyApplication.getInstance().getDataRepository()
    }

    /**
     * 字典表
     */
    suspend fun getDictList(dictType: String): ResponseResult<List<DictListEntity.DataBean>> {
        // The caller suspends while the request runs on the IO dispatcher, and resumes with either
        // the server result or the error result built by handleException.
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.getTocApi().getDictList(dictType)
            } catch (e: Throwable) {
                handleException(e)
            }
        }
    }

    /**
     * 立项
     */
    suspend fun ProjectFeeadd(body: ProjectFeeaddBody): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.getTocApi().ProjectFeeadd(body)
            } catch (e: Throwable) {
                handleException(e)
            }
        }
    }

    /**
     * 修改立项
     */
    suspend fun ProjectFeeedit(body: ProjectFeeaddBody): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.getTocApi().ProjectFeeedit(body)
            } catch (e: Throwable) {
                handleException(e)
            }
        }
    }

    /**
     * 文件上传
     */
    suspend fun uploadfile(path: String): ResponseResult<UploadFileEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            val file = File(path)
            val mediaType = "application/octet-stream".toMediaType()
            val requestBody = RequestBody.create(mediaType, file)
            // The whole file is sent as raw bytes under the form field "file" with its own name,
            // so /sdcard/a.jpg is sent as a.jpg.
            val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
            try {
                HttpUtils.getTocFileApi().filetoAliyunOSS1(part)
            } catch (e: Throwable) {
                handleException(e)
            }
        }
    }

    /**
     * 查找客户项目
     */
    suspend fun findCusProject(userCode: String,pageSize: Int,pageNum: Int): ResponseResult<FindProjectEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            try {
                // pageSize and pageNum are passed to the server unchanged.
                HttpUtils.getTocApi().findCusProject(userCode,pageSize,pageNum)
            } catch (e: Throwable) {
                handleException(e)
            }
        }
    }

    /**
     * 请求异常转为错误结果
     */
    private fun <T> handleException(e: Throwable): ResponseResult<T> {
        // Every branch returns code -1 with a message. ConnectException is a SocketException, so
        // it matches the earlier branch and reports 网络异常. A timeout is not a SocketException and
        // reaches its own branch. Any other error reports its message, or its toString when the
        // message is null.
        return when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }

}
