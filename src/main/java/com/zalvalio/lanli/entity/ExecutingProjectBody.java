/*
 * Holds eleven String fields as a mutable body with getters and setters. They cover the user, the
 * project code and type, a target code and number, an equipment code and number, and the ph name,
 * type, number and remarks. No field is checked, parsed or defaulted, so every value stays null
 * until its setter runs.
 */
package com.zalvalio.lanli.entity;

public class ExecutingProjectBody {
    private String userCode;
    private String phType;
    private String projType;
    /**
     * phNum is a String, not a number, so whatever count or identifier it carries is passed on as
     * text.
     */
    private String phNum;
    private String phRemarks;
    private String projCode;
    /**
     * targetCode and targetNo, like equipCode and equipNo, are separate fields, and setting one of
     * a pair does not fill the other.
     */
    private String targetCode;
    private String targetNo;
    private String phName;
    private String equipCode;
    private String equipNo;


    public String getPhName() {
        return phName;
    }

    public void setPhName(String phName) {
        this.phName = phName;
    }

    public String getTargetCode() {
        return targetCode;
    }

    public void setTargetCode(String targetCode) {
        this.targetCode = targetCode;
    }

    public String getTargetNo() {
        return targetNo;
    }

    public void setTargetNo(String targetNo) {
        this.targetNo = targetNo;
    }

    public String getEquipCode() {
        return equipCode;
    }

    public void setEquipCode(String equipCode) {
        this.equipCode = equipCode;
    }

    public String getEquipNo() {
        return equipNo;
    }

    public void setEquipNo(String equipNo) {
        this.equipNo = equipNo;
    }

    public String getPhType() {
        return phType;
    }

    public void setPhType(String phType) {
        this.phType = phType;
    }

    public String getPhNum() {
        return phNum;
    }

    public void setPhNum(String phNum) {
        this.phNum = phNum;
    }

    public String getProjCode() {
        return projCode;
    }

    public void setProjCode(String projCode) {
        this.projCode = projCode;
    }

    public String getProjType() {
        return projType;
    }

    public void setProjType(String projType) {
        this.projType = projType;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getPhRemarks() {
        return phRemarks;
    }

    public void setPhRemarks(String phRemarks) {
        this.phRemarks = phRemarks;
    }
}
