/*
 * Loads the stored identity and clears or inserts conversation records through the shared
 * application repository. Each suspending method moves its repository call onto the IO dispatcher
 * and returns the repository's result to the caller.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import com.pk.im.entity.ConversationInfo
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.IdentityEntity
import com.zalvalio.lanli.repositories.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessageViewModel(application: Application) : BaseViewModel(application) {
    val repository: DataRepository by lazy { MyApplication.instance.getDataRepository() }

    suspend fun loadIdentity(): IdentityEntity? {
        return withContext(Dispatchers.IO){
            repository.loadIdentity()
        }
    }

    suspend fun deleteAllConversationInfo(){
        return withContext(Dispatchers.IO){
            repository.deleteAllConversationInfo()
        }
    }
    /**
     * The list is handed to the repository unchanged, and the caller stays suspended until the
     * insert returns.
     */
    suspend fun insterConversationInfo(list: List<ConversationInfo>){
        return withContext(Dispatchers.IO){
            repository.insterConversationInfo(list)
        }
    }
}
