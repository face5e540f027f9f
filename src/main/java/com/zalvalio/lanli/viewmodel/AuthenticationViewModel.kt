/*
 * Sends identity-verification data to the server in two ways: one local file as a multipart
 * upload, and an application body as a suspending request. The upload goes through BaseViewModel's
 * execute with an RxJava Observer and reports only through UploadFileEntityLiveData, so callers
 * observe that field rather than getting a return value. The submission runs on the IO dispatcher
 * and returns its ResponseResult directly, turning thrown exceptions into a result with code -1.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.UploadFileEntity
import com.zalvalio.lanli.entity.UserVipApplySaveBody
import com.zalvalio.lanli.entity.UserVipApplySaveEntity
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

class AuthenticationViewModel(application: Application) : BaseViewModel(application) {

    val repository by lazy {
        MyApplication.instance.dataRepository
    }

    val UploadFileEntityLiveData: MutableLiveData<UploadFileEntity> by lazy { MutableLiveData<UploadFileEntity>() }

    /**
     * 单个文件上传
     */
    fun uploadfile(path: String) {
        Log.i("test20", "path=" + path)
        val file = File(path)
        // The whole file is sent as raw bytes under the form field "file", with the file's own
        // name as the filename.
        val fileRequestBody: RequestBody = RequestBody.create("application/octet-stream".toMediaType(), file)
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody)

        execute(HttpUtils.tocFileApi.filetoAliyunOSS(body), object : Observer<UploadFileEntity> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: UploadFileEntity) {
                UploadFileEntityLiveData.value = t
            }

            // A failure still posts an entity, with code 1 and a fixed message, so observers hear
            // back on errors as well as on success.
            override fun onError(e: Throwable) {
                val entity = UploadFileEntity()
                entity.code = 1
                entity.msg = "网络错误,请稍后再试"
                UploadFileEntityLiveData.value = entity
            }
        })
    }

    /**
     * 身份认证申请提交
     */
    suspend fun UserVipApplySave(body: UserVipApplySaveBody): ResponseResult<UserVipApplySaveEntity.DataBean> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.UserVipApplySave(body)
        } catch (e: UnknownHostException) {//无法连接服务器
            ResponseResult(-1, "网络异常")
        } catch (e: ConnectException) {//无法连接服务器
            ResponseResult(-1, "网络异常")
        } catch (e: SocketException) {
            ResponseResult(-1, "服务异常")
        } catch (e: SocketTimeoutException) {//连接超时
            ResponseResult(-1, "响应超时")
        } catch (e: Throwable) {
            ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
