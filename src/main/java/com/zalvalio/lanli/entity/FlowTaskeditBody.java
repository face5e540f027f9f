/*
 * Holds task edit values: a task code, a notice time and a week as Strings, and a task count as an
 * int, each with a getter and setter.
 */
package com.zalvalio.lanli.entity;

public class FlowTaskeditBody {
    private String taskCode;
    private String taskNoticeTime;
    private String taskWeek;
    /**
     * As a primitive int this reads 0 when never set and cannot be null, unlike the String fields.
     */
    private int taskCount;

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getTaskNoticeTime() {
        return taskNoticeTime;
    }

    public void setTaskNoticeTime(String taskNoticeTime) {
        this.taskNoticeTime = taskNoticeTime;
    }

    public String getTaskWeek() {
        return taskWeek;
    }

    public void setTaskWeek(String taskWeek) {
        this.taskWeek = taskWeek;
    }
}
