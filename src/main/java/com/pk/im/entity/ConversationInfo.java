/*
 * Room entity for the conversationinfo table; Room reaches the three private fields through their
 * getter and setter pairs.
 */
package com.pk.im.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One conversation as ConversationDao stores it: the last message and the unread count, keyed by
 * conversationId.
 */
@Entity(tableName = "conversationinfo")
public class ConversationInfo {
    @PrimaryKey
    private long conversationId;
    private String lastMessage;
    /**
     * A new object starts at 0 until it is set.
     */
    private int unreadCount;

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
