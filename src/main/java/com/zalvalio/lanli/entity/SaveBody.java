/*
 * Holds seven editable profile strings as a plain bean with no checks: photo, view code, name,
 * mobile, sex, WeChat and email. Any field left unset stays null.
 */
package com.zalvalio.lanli.entity;

public class SaveBody {
    /**
     * Photo is a plain string, and whatever the setter gets is stored.
     */
    private String userPhoto;
    private String viewCode;
    private String userName;
    private String userMobile;
    private String userSex;
    private String weChat;
    /**
     * The email accessors are named geteMail and seteMail, the same spelling used in
     * PersonalInfoEntity.DataBean, so values can be copied across by matching names.
     */
    private String eMail;

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getViewCode() {
        return viewCode;
    }

    public void setViewCode(String viewCode) {
        this.viewCode = viewCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getWeChat() {
        return weChat;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public String geteMail() {
        return eMail;
    }

    public void seteMail(String eMail) {
        this.eMail = eMail;
    }
}
