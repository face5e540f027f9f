/*
 * Stores identity records through the application's shared data repository, with the insert run
 * off the caller's thread.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.IdentityEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeIdentityViewModel(application: Application) : BaseViewModel(application) {

    val repository by lazy {
        MyApplication.instance.dataRepository
    }

    /**
     * 插入身份信息
     */
    suspend fun insertIdentity(identityEntity: IdentityEntity) {
        // Switching to IO keeps the repository insert off the caller's dispatcher, which may be
        // the main thread.
        withContext(Dispatchers.IO) {
            repository.insertIdentity(identityEntity)
        }
    }

}
