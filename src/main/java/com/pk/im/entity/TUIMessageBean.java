package com.pk.im.entity;

/**
 * One row of the chat list. msgTime is in seconds; messageSender is true for the local user's own
 * messages, which are drawn on the right.
 */
public class TUIMessageBean {
    private String nickName;
    private String photo;
    private long msgTime;
    private boolean messageSender;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public boolean getMessageSender() {
        return messageSender;
    }

    public void setMessageSender(boolean messageSender) {
        this.messageSender = messageSender;
    }
}
