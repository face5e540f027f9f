package com.zalvalio.lanli.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Whether the first-run guide was done: state 1 once the privacy terms were accepted.
 */
@Entity(tableName = "leads")
public class LeadEntity {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int state;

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
}
