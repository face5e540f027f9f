package com.pk.im.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The chat message table of AppDatabase. No DAO reads or writes it yet.
 */
@Entity(tableName = "messages")
public class MessageEntity {
    @PrimaryKey(autoGenerate = true)
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
