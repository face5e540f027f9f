/*
 * Describes a page of rows. DataDTO holds an int total and a list of ListDTO, and each ListDTO
 * holds eleven String fields. Only ListDTO implements Serializable, so single rows can go through
 * Java serialization while the DataDTO page around them cannot. The outer class only scopes the
 * nesting.
 */
package com.zalvalio.lanli.entity;

import java.io.Serializable;
import java.util.List;

public class PersonManageEntity {

    public static class DataDTO {
        private int total;
        /**
         * total is independent of list; nothing here keeps it equal to list.size().
         */
        private List<ListDTO> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * Serializable with no explicit serialVersionUID, so the JVM derives the class version
         * from the class shape; adding, removing or renaming a field changes that version, and
         * rows serialized before the change then fail to deserialize. Every field is a String, so
         * serializing a row needs no further Serializable types.
         */
        public static class ListDTO implements Serializable {
            private String teamCode;
            private String userHeader;
            private String userName;
            private String userSex;
            private String postName;
            private String projName;
            /**
             * proBeginTime and proEndTime are unparsed text, and nothing checks their order.
             */
            private String proBeginTime;
            private String proEndTime;
            private String proStatusStr;
            /**
             * statusColor and percentage are plain Strings; nothing parses them into a colour or a
             * number, so callers must handle null or malformed text themselves.
             */
            private String statusColor;
            private String percentage;

            public String getTeamCode() {
                return teamCode;
            }

            public void setTeamCode(String teamCode) {
                this.teamCode = teamCode;
            }

            public String getUserHeader() {
                return userHeader;
            }

            public void setUserHeader(String userHeader) {
                this.userHeader = userHeader;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserSex() {
                return userSex;
            }

            public void setUserSex(String userSex) {
                this.userSex = userSex;
            }

            public String getPostName() {
                return postName;
            }

            public void setPostName(String postName) {
                this.postName = postName;
            }

            public String getProjName() {
                return projName;
            }

            public void setProjName(String projName) {
                this.projName = projName;
            }

            public String getProBeginTime() {
                return proBeginTime;
            }

            public void setProBeginTime(String proBeginTime) {
                this.proBeginTime = proBeginTime;
            }

            public String getProEndTime() {
                return proEndTime;
            }

            public void setProEndTime(String proEndTime) {
                this.proEndTime = proEndTime;
            }

            public String getProStatusStr() {
                return proStatusStr;
            }

            public void setProStatusStr(String proStatusStr) {
                this.proStatusStr = proStatusStr;
            }

            public String getStatusColor() {
                return statusColor;
            }

            public void setStatusColor(String statusColor) {
                this.statusColor = statusColor;
            }

            public String getPercentage() {
                return percentage;
            }

            public void setPercentage(String percentage) {
                this.percentage = percentage;
            }
        }
    }
}
