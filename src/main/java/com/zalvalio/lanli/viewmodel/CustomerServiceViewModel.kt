/*
 * Exposes only the shared data repository, fetched lazily from the application singleton on first
 * access; it defines no requests or state of its own.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.repositories.DataRepository

class CustomerServiceViewModel(application: Application) : BaseViewModel(application) {

    val repository: DataRepository by lazy {
        MyApplication.getInstance().dataRepository
    }
}
