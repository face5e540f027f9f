/*
 * Holds three notice settings as Strings with plain getters and setters. Each setting starts null,
 * and no value is checked or converted.
 */
package com.zalvalio.lanli.entity;

public class FrameConfigsaveBody {
    /**
     * All three settings are text, so the code that sets them decides which values are allowed.
     */
    private String noticeTask;
    private String noticeSms;
    private String noticeMonitor;

    public String getNoticeTask() {
        return noticeTask;
    }

    public void setNoticeTask(String noticeTask) {
        this.noticeTask = noticeTask;
    }

    public String getNoticeSms() {
        return noticeSms;
    }

    public void setNoticeSms(String noticeSms) {
        this.noticeSms = noticeSms;
    }

    public String getNoticeMonitor() {
        return noticeMonitor;
    }

    public void setNoticeMonitor(String noticeMonitor) {
        this.noticeMonitor = noticeMonitor;
    }
}
