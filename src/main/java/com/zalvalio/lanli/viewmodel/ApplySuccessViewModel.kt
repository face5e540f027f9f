/*
 * Exposes the app-wide DataRepository to the apply-success screen, taken lazily from the
 * application singleton on first use.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.repositories.DataRepository

class ApplySuccessViewModel(application: Application) : BaseViewModel(application) {
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }


}
