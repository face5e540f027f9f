/*
 * Runs a profile edit and file uploads over the network. Two suspend functions switch to the IO
 * dispatcher and turn any thrown failure into a code -1 ResponseResult through toErrorResult.
 * uploadfile1 instead subscribes through the inherited execute, and its observer pushes a success
 * or synthetic error entity into uploadFileEntityLiveData.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.EditCustomBody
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

class InformationViewModel(application: Application) : BaseViewModel(application) {

    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

    /**
     * Written only by uploadfile1 through value, which LiveData allows only on the main thread.
     */
    val uploadFileEntityLiveData by lazy {
        MutableLiveData<UploadFileEntity>()
    }

    /**
     * Request failures do not escape; they come back as a result with code -1.
     */
    suspend fun editCustom(body: EditCustomBody): ResponseResult<Any> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.editCustom(body)
            } catch (e: Throwable) {
                // ConnectException extends SocketException, so its earlier branch gives it the
                // network message rather than the service one.
                toErrorResult<Any>(e)
            }
        }
    }

    suspend fun uploadfile(path: String): ResponseResult<UploadFileEntity.DataBean> = withContext(Dispatchers.IO) {
        val file = File(path)
        //    多类型，上传文件等采用MediaType
        val photoRequestBody = RequestBody.create("application/octet-stream".toMediaType(), file)
        // The server receives the bytes under form field "file", named after the local file.
        val part = MultipartBody.Part.createFormData("file", file.name, photoRequestBody)
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocFileApi.filetoAliyunOSS1(part)
            } catch (e: Throwable) {
                toErrorResult<UploadFileEntity.DataBean>(e)
            }
        }
    }

    // Maps a failed request to an error result with a user-facing message
    private fun <T> toErrorResult(e: Throwable): ResponseResult<T> = when (e) {
        is UnknownHostException -> ResponseResult(-1, "网络异常")
        is ConnectException -> ResponseResult(-1, "网络异常")
        is SocketException -> ResponseResult(-1, "服务异常")
        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
        else -> ResponseResult(-1, e.message ?: e.toString())
    }

    /**
     * Returns at once; the outcome arrives only through uploadFileEntityLiveData, never as a
     * return value.
     */
    fun uploadfile1(path:String){
        Log.i("test20","path="+path)
        val file = File(path)
        //    多类型，上传文件等采用MediaType
        val photoRequestBody = RequestBody.create("application/octet-stream".toMediaType(), file)
        val part = MultipartBody.Part.createFormData("file", file.name, photoRequestBody)
        execute(HttpUtils.tocFileApi.filetoAliyunOSS(part),object: Observer<UploadFileEntity>{
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: UploadFileEntity) {
                  uploadFileEntityLiveData.value=t
            }

            // The error entity uses code 1, unlike the -1 that toErrorResult produces.
            override fun onError(e: Throwable) {
              var uploadFileEntity=UploadFileEntity()
                uploadFileEntity.code=1
                uploadFileEntity.msg="网络错误,请稍后再试"
                uploadFileEntityLiveData.value= uploadFileEntity
            }

        })
    }
}
