/*
 * Holds userCode, userName and userPhoto Strings plus an isSelect flag in the nested DataDTO, with
 * no logic beyond getters and setters.
 */
package com.zalvalio.lanli.entity;

public class PersonEntity {

    public static class DataDTO {
        private String userCode;
        private String userName;
        private String userPhoto;
        /**
         * isSelect is a primitive boolean, so it starts false and can never be null; it is the
         * only non-String field and changes only through setIsSelect.
         */
        private boolean isSelect;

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

        public boolean getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
