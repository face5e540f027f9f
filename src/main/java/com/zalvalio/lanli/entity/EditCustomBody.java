/*
 * Carries the fields for editing one contact as eight plain strings with getters and setters.
 * Every field starts null and stays null unless set, so a body filled in for a partial edit leaves
 * the other fields null.
 */
package com.zalvalio.lanli.entity;

public class EditCustomBody {
    private String conCode;
    private String conPhoto;
    private String conName;
    private String conSex;
    private String conJob;
    /**
     * conTel1 is a String, so a number with a leading zero or a plus sign keeps it.
     */
    private String conTel1;
    private String remarks;
    private String fullName;

    public String getConCode() {
        return conCode;
    }

    public void setConCode(String conCode) {
        this.conCode = conCode;
    }

    public String getConPhoto() {
        return conPhoto;
    }

    public void setConPhoto(String conPhoto) {
        this.conPhoto = conPhoto;
    }

    public String getConName() {
        return conName;
    }

    public void setConName(String conName) {
        this.conName = conName;
    }

    public String getConSex() {
        return conSex;
    }

    public void setConSex(String conSex) {
        this.conSex = conSex;
    }

    public String getConJob() {
        return conJob;
    }

    public void setConJob(String conJob) {
        this.conJob = conJob;
    }

    public String getConTel1() {
        return conTel1;
    }

    public void setConTel1(String conTel1) {
        this.conTel1 = conTel1;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
