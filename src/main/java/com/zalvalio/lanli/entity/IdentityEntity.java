package com.zalvalio.lanli.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The role picked on this device: state 1 is an ordinary user, 2 a technician. Each insert adds a
 * row, and IdentityDao reads back the newest by add_time.
 */
@Entity(tableName = "identitys")
public class IdentityEntity {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int state;
    @ColumnInfo(name = "add_time")
    private long addTime = System.currentTimeMillis();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }
}
