/*
 * Wraps an int code, a message and one DataDTO of customer detail. The DataDTO holds customer
 * codes, names, address, phone, fax, URL and remarks, next to con-prefixed names, department, job,
 * phones, mail and photo. Every field has a plain getter and setter, and nothing is derived from
 * another field. Some fields are typed Object rather than String, so their values come back
 * exactly as stored and need a cast or conversion before use as text.
 */
package com.zalvalio.lanli.entity;

/**
 * 客户信息详情
 */

public class ScCrmCustomerDetailEntity {

    /**
     * An int, so it reads 0 when never set, and a missing code looks the same as an explicit 0.
     */
    private int code;
    /**
     * This stays null until setData runs, so a call such as getData().getCusName() throws
     * NullPointerException unless it is checked first.
     */
    private DataDTO data;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Holds the customer fields and the con-prefixed fields side by side. All of them are
     * independent, so changing one never updates another.
     */
    public static class DataDTO {

        private String areaCode;
        /**
         * areaCode is a String but areaNames is an Object. They are stored separately, and nothing
         * derives the names from the code.
         */
        private Object areaNames;
        private String conCode;
        private String conDepart;
        private Object conIm;
        private String conJob;
        private Object conMail;
        private String conName;
        /**
         * conName, conName2 and conName3 are three separate Strings, with no order or fallback
         * between them in this class.
         */
        private String conName2;
        private String conName3;
        private String conPhoto;
        private String conSex;
        private String conTel1;
        /**
         * conTel1 is a String while conTel2 is an Object, so the two need different handling when
         * read as text.
         */
        private Object conTel2;
        private String userCode;
        /**
         * userCode is a String and userName is an Object; the name is not looked up from the code
         * here.
         */
        private Object userName;
        private String cusType;
        private String cusCode;
        /**
         * fullName and cusName are kept apart, so setting one does not fill in the other.
         */
        private String fullName;
        private String viewCode;
        /**
         * outName and outCode are stored apart, and nothing checks that they describe the same
         * entry.
         */
        private String outName;
        private String outCode;
        private String cusAddr;
        private String cusName;
        private String cusFax;
        private String cusTel;
        private String cusUrl;
        private String remarks;
        /**
         * remarks and cusRemarks are two distinct fields with their own accessors, and writing one
         * leaves the other untouched.
         */
        private String cusRemarks;

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getCusCode() {
            return cusCode;
        }

        public void setCusCode(String cusCode) {
            this.cusCode = cusCode;
        }

        public String getViewCode() {
            return viewCode;
        }

        public void setViewCode(String viewCode) {
            this.viewCode = viewCode;
        }

        public String getCusName() {
            return cusName;
        }

        public void setCusName(String cusName) {
            this.cusName = cusName;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getOutCode() {
            return outCode;
        }

        public void setOutCode(String outCode) {
            this.outCode = outCode;
        }

        public String getOutName() {
            return outName;
        }

        public void setOutName(String outName) {
            this.outName = outName;
        }

        public String getCusType() {
            return cusType;
        }

        public void setCusType(String cusType) {
            this.cusType = cusType;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getCusAddr() {
            return cusAddr;
        }

        public void setCusAddr(String cusAddr) {
            this.cusAddr = cusAddr;
        }

        public String getCusTel() {
            return cusTel;
        }

        public void setCusTel(String cusTel) {
            this.cusTel = cusTel;
        }

        public String getCusFax() {
            return cusFax;
        }

        public void setCusFax(String cusFax) {
            this.cusFax = cusFax;
        }

        public String getCusUrl() {
            return cusUrl;
        }

        public void setCusUrl(String cusUrl) {
            this.cusUrl = cusUrl;
        }

        public String getCusRemarks() {
            return cusRemarks;
        }

        public void setCusRemarks(String cusRemarks) {
            this.cusRemarks = cusRemarks;
        }

        public Object getAreaNames() {
            return areaNames;
        }

        /**
         * Accepts any object, and no type or shape is enforced on the stored value.
         */
        public void setAreaNames(Object areaNames) {
            this.areaNames = areaNames;
        }

        public String getConCode() {
            return conCode;
        }

        public void setConCode(String conCode) {
            this.conCode = conCode;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public String getConName() {
            return conName;
        }

        public void setConName(String conName) {
            this.conName = conName;
        }

        public String getConName2() {
            return conName2;
        }

        public void setConName2(String conName2) {
            this.conName2 = conName2;
        }

        public String getConName3() {
            return conName3;
        }

        public void setConName3(String conName3) {
            this.conName3 = conName3;
        }

        public String getConSex() {
            return conSex;
        }

        public void setConSex(String conSex) {
            this.conSex = conSex;
        }

        public String getConDepart() {
            return conDepart;
        }

        public void setConDepart(String conDepart) {
            this.conDepart = conDepart;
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

        /**
         * Returns an Object, so a caller wanting text must cast or convert it. String.valueOf
         * turns an unset value into the four-letter text "null" rather than an empty string.
         */
        public Object getConTel2() {
            return conTel2;
        }

        public void setConTel2(Object conTel2) {
            this.conTel2 = conTel2;
        }

        public Object getConMail() {
            return conMail;
        }

        public void setConMail(Object conMail) {
            this.conMail = conMail;
        }

        public Object getConIm() {
            return conIm;
        }

        public void setConIm(Object conIm) {
            this.conIm = conIm;
        }

        public String getConPhoto() {
            return conPhoto;
        }

        public void setConPhoto(String conPhoto) {
            this.conPhoto = conPhoto;
        }
    }
}
