/*
 * Collects the fields of one requirement as Strings: target group, quantity, expected effect,
 * linker name and phone, budget, remarks, e-mail and WeChat. Every field starts null and has a
 * plain getter and setter. No value is parsed or checked.
 */
package com.zalvalio.lanli.entity;

public class ScRequireBody {
    private String requirePhType;//需求群体
    /**
     * The quantity is text, so a non-numeric or negative value is stored as given.
     */
    private String requireNum;// 数量
    private String requireResult;//需求效果
    private String requireLinker;//联系人
    private String requireLinkerTel;//联系人电话
    /**
     * The budget is a String as well, and no numeric reading or range check happens here.
     */
    private String requireMoney;//需求预算
    private String requireRemarks;//需求备注
    private String eMail;
    private String weChat;

    /**
     * The accessors are named geteMail and seteMail after the eMail field, so callers must use
     * that exact spelling.
     */
    public String geteMail() {
        return eMail;
    }

    public void seteMail(String eMail) {
        this.eMail = eMail;
    }

    public String getWeChat() {
        return weChat;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public String getRequireRemarks() {
        return requireRemarks;
    }

    public void setRequireRemarks(String requireRemarks) {
        this.requireRemarks = requireRemarks;
    }

    public String getRequirePhType() {
        return requirePhType;
    }

    public void setRequirePhType(String requirePhType) {
        this.requirePhType = requirePhType;
    }

    public String getRequireNum() {
        return requireNum;
    }

    public void setRequireNum(String requireNum) {
        this.requireNum = requireNum;
    }

    public String getRequireResult() {
        return requireResult;
    }

    public void setRequireResult(String requireResult) {
        this.requireResult = requireResult;
    }

    public String getRequireLinker() {
        return requireLinker;
    }

    public void setRequireLinker(String requireLinker) {
        this.requireLinker = requireLinker;
    }

    public String getRequireLinkerTel() {
        return requireLinkerTel;
    }

    public void setRequireLinkerTel(String requireLinkerTel) {
        this.requireLinkerTel = requireLinkerTel;
    }

    public String getRequireMoney() {
        return requireMoney;
    }

    public void setRequireMoney(String requireMoney) {
        this.requireMoney = requireMoney;
    }
}
