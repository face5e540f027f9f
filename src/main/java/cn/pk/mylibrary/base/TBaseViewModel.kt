/*
 * Base view model with the same Rx support as BaseViewModel but without apiCall. execute keeps the
 * first item in each 500 ms window, subscribes on the io scheduler and observes on the main
 * thread. addDisposable collects subscriptions, which onCleared clears.
 */
package cn.pk.mylibrary.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

open class TBaseViewModel(application:Application):AndroidViewModel(application){


    protected fun<T> execute(observable: Observable<T>, observer: Observer<T>){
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
        // The container is created on first use, and a null disposable throws.
        mCompositeDisposable!!.add(disposable!!)
    }

    override fun onCleared() {
        super.onCleared()

        if (mCompositeDisposable != null && !mCompositeDisposable!!.isDisposed) {
            mCompositeDisposable!!.clear()
        }
    }


}
