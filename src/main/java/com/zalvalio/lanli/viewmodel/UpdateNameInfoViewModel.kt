/*
 * Exposes only a DataRepository, lazily taken from the application singleton, and declares no
 * methods of its own.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.repositories.DataRepository

class UpdateNameInfoViewModel (application: Application) : BaseViewModel(application) {
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

}
