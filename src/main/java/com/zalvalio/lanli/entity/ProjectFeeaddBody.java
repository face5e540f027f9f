/*
 * Holds the fields of one fee record as Strings: several codes, a type, a description, an amount,
 * remarks and an attached file's URL and name. Each field has a plain getter and setter, starts
 * null, and is never validated or converted.
 */
package com.zalvalio.lanli.entity;

/**
 * 工程变更 body
 */
public class ProjectFeeaddBody {
    private String conCode;
    private String feeCode;
    private String projCode;
    private String feeType;
    private String feeDes;
    /**
     * The amount is a String, so any parsing or rounding is left to the code that reads it.
     */
    private String feeMoney;
    private String remarks;
    /**
     * The URL and the file name are separate fields that are set independently, and nothing keeps
     * them in step.
     */
    private String fileUrl;
    private String fileName;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getConCode() {
        return conCode;
    }

    public void setConCode(String conCode) {
        this.conCode = conCode;
    }

    public String getFeeCode() {
        return feeCode;
    }

    public void setFeeCode(String feeCode) {
        this.feeCode = feeCode;
    }

    public String getProjCode() {
        return projCode;
    }

    public void setProjCode(String projCode) {
        this.projCode = projCode;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public String getFeeDes() {
        return feeDes;
    }

    public void setFeeDes(String feeDes) {
        this.feeDes = feeDes;
    }

    public String getFeeMoney() {
        return feeMoney;
    }

    public void setFeeMoney(String feeMoney) {
        this.feeMoney = feeMoney;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
