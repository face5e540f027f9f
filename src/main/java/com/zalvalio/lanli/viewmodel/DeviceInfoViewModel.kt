/*
 * Looks up one piece of equipment by its code over the network, running the call on the IO
 * dispatcher. Any thrown error is mapped to a ResponseResult with code -1 and a message, so the
 * suspend function returns a result rather than throwing.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.EquipmentViewEntity
import com.zalvalio.lanli.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceInfoViewModel(application: Application): BaseViewModel(application) {

    val repository: DataRepository by lazy{
        MyApplication.instance.dataRepository
    }



    /**
     * Must run inside a coroutine; the dispatcher switch lets callers start it from the main
     * thread. equipCode is passed through unchanged.
     */
    suspend fun EquipmentView(equipCode: String):ResponseResult<EquipmentViewEntity.DataDTO>{
        return withContext(Dispatchers.IO){
            try {
                HttpUtils.tocApi.EquipmentView(
                    equipCode
                )
            } catch (throwable: Throwable) {
                // UnknownHostException and ConnectException share one message. ConnectException
                // extends SocketException, so its branch must stay above the SocketException one.
                // SocketTimeoutException is not a SocketException, so its branch is still reached.
                when(throwable){
                    is UnknownHostException->{
                        ResponseResult(-1,"网络异常")
                    }
                    is ConnectException ->{
                        ResponseResult(-1,"网络异常")
                    }
                    is SocketException ->{
                        ResponseResult(-1,"服务异常")
                    }
                    is SocketTimeoutException ->{
                        ResponseResult(-1,"响应超时")
                    }
                    else ->{
                        // Any other error keeps its own message, or its toString when the message
                        // is null.
                        ResponseResult(-1,throwable.message ?: throwable.toString())
                    }
                }

            }
        }
    }

}
