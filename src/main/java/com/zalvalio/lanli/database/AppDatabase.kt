/*
 * Declares the Room database at schema version 3 with identity, lead, conversation and message
 * tables, and hands out one shared instance. Callers use getInstance, which builds the database
 * from the application context on first use. Double-checked locking makes concurrent first calls
 * create only one instance. Room's generated subclass supplies the three abstract DAO getters.
 */
package com.zalvalio.lanli.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.pk.im.database.dao.ConversationDao
import com.pk.im.database.entity.ConversationEntity
import com.pk.im.database.entity.MessageEntity
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.database.dao.IdentityDao
import com.zalvalio.lanli.database.dao.LeadDao
import com.zalvalio.lanli.entity.IdentityEntity
import com.zalvalio.lanli.entity.LeadEntity

/**
 * 数据库
 *
 */
@Database(entities = [IdentityEntity::class, LeadEntity::class, ConversationEntity::class, MessageEntity::class], version = 3)
abstract class AppDatabase : RoomDatabase() {
    abstract fun identityDao(): IdentityDao
    abstract fun leadDao(): LeadDao
    abstract fun ConversationDao(): ConversationDao
    companion object {
        const val DATABASE_NAME: String = "lanli-db"

        /**
         * Volatile makes a write from one thread visible to the others, so the unlocked null check
         * in getInstance sees the finished instance.
         */
        @Volatile
        private var sInstance: AppDatabase? = null

        fun getInstance(): AppDatabase {
            if (sInstance == null) {
                synchronized(AppDatabase::class) {
                    if (sInstance == null) {
                        val appContext: Context = MyApplication.getInstance().applicationContext
                        sInstance = buildDatabase(appContext)
                    }
                }
            }
            // This cannot be null here, because either the outer check or the locked block has
            // already set it.
            return sInstance!!
        }

        /**
         * Each call builds a separate database object, so only getInstance keeps a single shared
         * one.
         */
        fun buildDatabase(appContext: Context): AppDatabase {
            // When the stored schema version differs and no migration is supplied, Room drops and
            // recreates the tables, and the existing rows are lost.
            return Room.databaseBuilder(appContext, AppDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
