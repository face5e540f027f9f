/*
 * Holds a sign date and a sign type as strings. The date is not parsed, so its format is whatever
 * the caller sets.
 */
package com.zalvalio.lanli.entity;

public class SignSaveBody {
    private String signDate;
    private String signType;

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }
}
