/*
 * Wraps a single String, noticeTask, in the nested DataBean; it is null until setNoticeTask is
 * called.
 */
package com.zalvalio.lanli.entity;

public class FArameConfigviewEntity {

    public static class DataBean {
        private String noticeTask;

        public String getNoticeTask() {
            return noticeTask;
        }

        public void setNoticeTask(String noticeTask) {
            this.noticeTask = noticeTask;
        }
    }
}
