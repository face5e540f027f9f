/*
 * Room DAO for the identitys table. insert replaces any row with a conflicting key, loadAll
 * returns only the row with the latest add_time or null when the table is empty, and deleteAll
 * clears every row.
 */
package com.zalvalio.lanli.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalvalio.lanli.entity.IdentityEntity

@Dao
 abstract class IdentityDao {
    /**
     *
     * 登录信息添加
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(identityEntity: IdentityEntity)
    /**
     * 获取当前登录用户信息
     */
    @Query("SELECT * FROM identitys order by add_time desc limit 1")
    abstract fun loadAll(): IdentityEntity?
    /**
     *
     * 登录信息删除
     */
    @Query("DELETE FROM identitys")
    abstract fun deleteAll()
}
