/*
 * Exposes only a lazily resolved handle to the app-wide DataRepository, taken from the application
 * singleton on first access.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel

import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.repositories.DataRepository

class HostPotViewModel(application: Application) : BaseViewModel(application) {
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }
}
