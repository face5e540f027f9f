/*
 * Room data-access object for the conversationinfo table. loadAll returns LiveData that Room
 * queries again whenever the table changes. Both inserts replace any row whose key conflicts, and
 * deleteAll empties the table.
 */
package com.pk.im.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.pk.im.entity.ConversationInfo

@Dao
abstract class ConversationDao {

    @Query("SELECT * FROM conversationinfo")
    abstract fun loadAll(): LiveData<List<ConversationInfo>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(conversationInfo:ConversationInfo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(conversationInfo:List<ConversationInfo>)

    @Query("DELETE FROM conversationinfo")
    abstract fun deleteAll()

    /**
     * Only these two columns change. An id that matches no row updates nothing.
     */
    @Query("UPDATE conversationinfo SET lastMessage = :lastMessage, unreadCount = :unreadCount where conversationId=:conversationId")
    abstract fun updatConversationInfo(conversationId:Long, lastMessage:String?, unreadCount:Int)
}
