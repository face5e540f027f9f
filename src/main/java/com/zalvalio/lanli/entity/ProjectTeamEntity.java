/*
 * Holds one team member's user code and name as strings in DataDTO, with no checks. The outer
 * class only groups this nested type.
 */
package com.zalvalio.lanli.entity;

public class ProjectTeamEntity {

    public static class DataDTO {
        private String userCode;
        private String userName;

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
    }
}
