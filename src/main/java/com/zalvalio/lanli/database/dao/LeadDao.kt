/*
 * Room DAO for the leads table. insert replaces on key conflict and deleteAll empties the table.
 * loadAll orders rows by id and returns just the first as one LeadEntity, or null when the table
 * is empty.
 */
package com.zalvalio.lanli.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalvalio.lanli.entity.LeadEntity

@Dao
 abstract class LeadDao {
    /**
     *
     * 信息添加
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(leadEntity: LeadEntity)
    /**
     * 获取信息
     */
    @Query("SELECT * FROM leads order by id")
    abstract fun loadAll(): LeadEntity?
    /**
     *
     * 信息删除
     */
    @Query("DELETE FROM leads")
    abstract fun deleteAll()
}
