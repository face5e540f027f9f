/*
 * Fetches one page of CRM customer data over the network on the IO dispatcher. Any thrown error is
 * turned into a ResponseResult with code -1 and a message, so callers always get a result object
 * instead of an exception. The view model also exposes the app-wide data repository lazily.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.FindScCrmCustomerBody
import com.zalvalio.lanli.entity.ScCrmCustomerEntity
import com.zalvalio.lanli.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomerViewModel(application: Application): BaseViewModel(application) {

    /**
     * Resolved on first access from the application singleton, so MyApplication.instance must be
     * set before this property is read.
     */
    val repository: DataRepository by lazy{
        MyApplication.instance.dataRepository
    }

    /**
     * Only pageSize and pageNum from the body are sent. The function must be called from a
     * coroutine, and it switches to Dispatchers.IO itself, so callers can start it from the main
     * thread.
     */
    suspend fun findScCrmCustomer(body: FindScCrmCustomerBody):ResponseResult<ScCrmCustomerEntity.DataDTO>{
        return withContext(Dispatchers.IO){
            try {
                HttpUtils.tocApi.findScCrmCustomer(
                    body.pageSize,
                    body.pageNum,
                )
            } catch (throwable: Throwable) {
                // Branch order matters: ConnectException extends SocketException, so it is checked
                // first to get the network message rather than the service one.
                when(throwable){
                    is UnknownHostException ->{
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
                        // Falls back to toString when the message is null, so a bare exception
                        // still yields its class name.
                        ResponseResult(-1,throwable.message ?: throwable.toString())
                    }
                }
            }
        }
    }

}
