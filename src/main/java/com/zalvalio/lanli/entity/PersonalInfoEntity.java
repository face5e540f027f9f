/*
 * Holds one user's profile as eleven string fields inside DataBean. Each field has a plain getter
 * and setter with no checks, so every value is null until set. The outer class has no members of
 * its own. Fields such as userIntegral are kept as text, so a caller needing a number must parse
 * it and handle null or non-numeric input.
 */
package com.zalvalio.lanli.entity;

public class PersonalInfoEntity {

    public static class DataBean {
        private String userCode;
        private String userName;
        /**
         * The photo field holds whatever string the setter receives, and no format is enforced
         * here.
         */
        private String userPhoto;
        /**
         * Sex and type are free strings, and nothing limits them to fixed values.
         */
        private String userSex;
        private String userType;
        private String userMobile;
        private String viewCode;
        private String corpName;
        private String weChat;
        private String eMail;
        private String userIntegral;

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }

        public String getUserSex() {
            return userSex;
        }

        public void setUserSex(String userSex) {
            this.userSex = userSex;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getViewCode() {
            return viewCode;
        }

        public void setViewCode(String viewCode) {
            this.viewCode = viewCode;
        }

        public String getCorpName() {
            return corpName;
        }

        public void setCorpName(String corpName) {
            this.corpName = corpName;
        }

        public String getWeChat() {
            return weChat;
        }

        public void setWeChat(String weChat) {
            this.weChat = weChat;
        }

        /**
         * The accessor pair for eMail is spelled geteMail and seteMail with a lowercase e, so
         * callers must use these exact names.
         */
        public String geteMail() {
            return eMail;
        }

        public void seteMail(String eMail) {
            this.eMail = eMail;
        }

        public String getUserIntegral() {
            return userIntegral;
        }

        public void setUserIntegral(String userIntegral) {
            this.userIntegral = userIntegral;
        }
    }
}
