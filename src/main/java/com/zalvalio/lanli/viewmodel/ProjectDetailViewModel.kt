/*
 * View model that gives its screen the app-wide data repository.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel

import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.repositories.DataRepository

class ProjectDetailViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved lazily, so the application singleton is read on first access, not at construction.
     */
    val repository : DataRepository by lazy { MyApplication.instance.getDataRepository() }

}
