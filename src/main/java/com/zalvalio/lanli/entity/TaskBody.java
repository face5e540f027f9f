/*
 * Wraps one task code string, which is null until setTaskCode is called.
 */
package com.zalvalio.lanli.entity;

public class TaskBody {
    private String taskCode;

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }
}
