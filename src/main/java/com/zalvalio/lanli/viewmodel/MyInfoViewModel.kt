/*
 * Sends the user's profile requests to the server: uploading a file, fetching personal details and
 * saving them. The upload goes through the base class's execute with an RxJava observer. It
 * reports both success and failure by posting an UploadFileEntity to UploadFileEntityLiveData, so
 * screens must observe that LiveData to see the outcome. The two suspend methods instead return a
 * ResponseResult directly. They run the call on the IO dispatcher and turn any thrown exception
 * into a result with code -1 and a message, so callers get a result rather than an exception.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.BaseEntity
import com.zalvalio.lanli.entity.PersonalInfoEntity
import com.zalvalio.lanli.entity.SaveBody
import com.zalvalio.lanli.entity.UploadFileEntity
import com.zalvalio.lanli.repositories.DataRepository

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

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

class MyInfoViewModel(application: Application) : BaseViewModel(application) {
    val repository: DataRepository by lazy { MyApplication.instance.getDataRepository() }
    /**
     * Holds the latest upload outcome, success or failure; it is created lazily on first access.
     */
    val UploadFileEntityLiveData: MutableLiveData<UploadFileEntity> by lazy { MutableLiveData() }

    fun uploadfile(path: String) {
        Log.i("test20", "path=$path")
        val file = File(path)
        // The file is sent as raw bytes under the multipart field "file", with the file's own
        // name; the path is not checked for existence here.
        val requestBody = RequestBody.create("application/octet-stream".toMediaType(), file)
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
        execute(HttpUtils.getTocFileApi().filetoAliyunOSS(body), object : Observer<UploadFileEntity> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: UploadFileEntity) {
                UploadFileEntityLiveData.value = t
            }

            override fun onError(e: Throwable) {
                val uploadFileEntity: UploadFileEntity = UploadFileEntity()
                // Code 1 with a message lets observers tell a failed upload apart from a server
                // reply arriving through the same LiveData.
                uploadFileEntity.code = 1
                uploadFileEntity.msg = "网络错误,请稍后再试"
                UploadFileEntityLiveData.value = uploadFileEntity
            }

            override fun onComplete() {

            }

        })
    }

    /**
     * 获取个人详情
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            return@withContext try {
                HttpUtils.getTocApi().personalInfo()
            } catch (e: Throwable) {
                // ConnectException is a subclass of SocketException, so it must be tested first to
                // get the network message. Any exception not matched falls back to its message, or
                // to its toString when the message is null.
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
     * 保存信息
     */
    suspend fun save(body: SaveBody): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            return@withContext try {
                HttpUtils.getTocApi().save(body)
            } catch (e: Throwable) {
                // Uses the same mapping as personalInfo, so both methods report failures in one
                // form.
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
