/*
 * Groups seven String fields, detailCode, zfUserCode, billCode, billData, applyMsg, logMsg and
 * taskCode, behind plain getters and setters. The class does no validation, and unset fields read
 * back as null.
 */
package com.zalvalio.lanli.entity;

public class DataBody {
    private String detailCode;
    private String zfUserCode;
    private String billCode;
    /**
     * billData is a single String, so any structured content must be encoded into text by whoever
     * sets it.
     */
    private String billData;
    private String applyMsg;
    private String logMsg;
    private String taskCode;

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getLogMsg() {
        return logMsg;
    }

    public void setLogMsg(String logMsg) {
        this.logMsg = logMsg;
    }

    public String getApplyMsg() {
        return applyMsg;
    }

    public void setApplyMsg(String applyMsg) {
        this.applyMsg = applyMsg;
    }

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public String getBillData() {
        return billData;
    }

    public void setBillData(String billData) {
        this.billData = billData;
    }

    public String getZfUserCode() {
        return zfUserCode;
    }

    public void setZfUserCode(String zfUserCode) {
        this.zfUserCode = zfUserCode;
    }

    public String getDetailCode() {
        return detailCode;
    }

    public void setDetailCode(String detailCode) {
        this.detailCode = detailCode;
    }
}
