/*
 * Base view model with two ways to run background work. execute subscribes an RxJava Observable on
 * the io scheduler and delivers results to the observer on the main thread. apiCall runs a
 * suspending request on Dispatchers.IO and turns any thrown error into a ResponseResult with code
 * -1. Disposables passed to addDisposable are collected and cleared in onCleared.
 */
package cn.pk.mylibrary.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import cn.pk.mylibrary.entity.ResponseResult
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseViewModel(application:Application):AndroidViewModel(application){


    protected fun<T> execute(observable: Observable<T>, observer: Observer<T>){
        // throttleFirst passes the first item and drops any others arriving within the next 500
        // ms. For example, items at 0, 200 and 600 ms yield only those at 0 and 600.
        observable.throttleFirst(500,TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }


    private var mCompositeDisposable: CompositeDisposable? = null

    protected fun addDisposable(disposable: Disposable?) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        // The container is created lazily, and a null disposable throws.
        mCompositeDisposable!!.add(disposable!!)
    }

    override fun onCleared() {
        super.onCleared()

        if (mCompositeDisposable != null && !mCompositeDisposable!!.isDisposed) {
            mCompositeDisposable!!.clear()
        }
    }

    /**
     * Never throws for a failed call. A successful result of call is returned as is, and failures
     * map to code -1 with a message chosen by exception type. ConnectException is a subclass of
     * SocketException, so its check must stay before the SocketException check to keep its own
     * message.
     */
    suspend inline fun<T> apiCall(crossinline call:suspend CoroutineScope.() -> ResponseResult<T>):ResponseResult<T> {

        return withContext(Dispatchers.IO) {
            try {
                call()
            }catch (e: Throwable) {

                if (e is UnknownHostException) {
                    return@withContext ResponseResult<T>(-1,"网络异常")
                } else if(e is ConnectException){
                    return@withContext ResponseResult<T>(-1,"网络异常")
                } else if(e is SocketException){
                    return@withContext ResponseResult<T>(-1,"服务异常")
                } else if(e is SocketTimeoutException){
                    return@withContext ResponseResult<T>(-1,"响应超时")
                } else {
                    return@withContext ResponseResult<T>(-1,e.message ?: "")
                }
            }
        }

    }


}
