package com.zalvalio.lanli.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel

import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.repositories.DataRepository

/**
 * 系统消息
 */
class SystemMessageViewModel(application: Application) : BaseViewModel(application) {

    //数据仓库
    val repository: DataRepository by lazy { (MyApplication.instance.getDataRepository()) }

}
