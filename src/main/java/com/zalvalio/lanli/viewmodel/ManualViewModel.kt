/*
 * Holds only a repository, taken lazily from the application singleton on first access, with no
 * methods of its own.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.repositories.DataRepository

class ManualViewModel(application: Application) : BaseViewModel(application) {
    val repository: DataRepository by lazy { MyApplication.instance.getDataRepository() }


}
