/*
 * Holds only a lazily fetched reference to the application's shared data repository and defines no
 * operations.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel

import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.repositories.DataRepository

class ReadInTurnViewModel(application: Application) : BaseViewModel(application) {

    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }
}
