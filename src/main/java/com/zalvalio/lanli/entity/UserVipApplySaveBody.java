/*
 * Gathers ten strings for an application request: real name, mobile, area code, two address parts,
 * ID card number, the two ID photo strings, remarks and apply type. It is a plain bean, so every
 * field starts null and each setter stores its input with no check.
 */
package com.zalvalio.lanli.entity;

public class UserVipApplySaveBody {
    private String realName;
    private String userMobile;
    private String areaCode;
    /**
     * The address parts match those in ScFrameUserVipApplyviewEntity.DataBean by name, while
     * areaCode has no counterpart there.
     */
    private String addrAddr;
    private String addrDes;
    /**
     * The ID number is text, so leading zeros or a trailing letter are kept as set.
     */
    private String idCardNumber;
    private String idCardFrontPhoto;
    private String idCardBackPhoto;
    private String remarks;
    /**
     * applyType is a free string, and the class holds no list of allowed types.
     */
    private String applyType;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAddrAddr() {
        return addrAddr;
    }

    public void setAddrAddr(String addrAddr) {
        this.addrAddr = addrAddr;
    }

    public String getAddrDes() {
        return addrDes;
    }

    public void setAddrDes(String addrDes) {
        this.addrDes = addrDes;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getIdCardFrontPhoto() {
        return idCardFrontPhoto;
    }

    public void setIdCardFrontPhoto(String idCardFrontPhoto) {
        this.idCardFrontPhoto = idCardFrontPhoto;
    }

    public String getIdCardBackPhoto() {
        return idCardBackPhoto;
    }

    public void setIdCardBackPhoto(String idCardBackPhoto) {
        this.idCardBackPhoto = idCardBackPhoto;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }
}
