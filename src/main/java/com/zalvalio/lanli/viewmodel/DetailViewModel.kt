/*
 * Holds a lazily resolved reference to the app-wide data repository, taken from the application
 * singleton on first access and reused afterwards.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.repositories.DataRepository

class DetailViewModel(application: Application): BaseViewModel(application) {

    val repository: DataRepository by lazy{
        MyApplication.instance.dataRepository
    }

}
