package com.pk.im.entity;

import java.io.Serializable;

/**
 * The two sides of one chat, handed to ChatAct and ChatFragment as the "info" extra: from is the
 * local user's code, to the peer's.
 */
public class ChatInfoBean implements Serializable {
    private String from;
    private String to;
    private String fromname;
    private String fromphoto;
    private String toname;
    private String tophoto;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getFromname() {
        return fromname;
    }

    public void setFromname(String fromname) {
        this.fromname = fromname;
    }

    public String getFromphoto() {
        return fromphoto;
    }

    public void setFromphoto(String fromphoto) {
        this.fromphoto = fromphoto;
    }

    public String getToname() {
        return toname;
    }

    public void setToname(String toname) {
        this.toname = toname;
    }

    public String getTophoto() {
        return tophoto;
    }

    public void setTophoto(String tophoto) {
        this.tophoto = tophoto;
    }
}
