/*
 * Describes a page of rows. DataDTO holds an int total and a list of ListDTO, and each ListDTO
 * mixes eleven Strings with two ints, taskCount and taskState. The outer class only scopes the
 * nesting. Every method is a plain getter or setter, so the types hold data and never compute from
 * it.
 */
package com.zalvalio.lanli.entity;

import java.util.List;

public class MyProjectTaskEntity {

    public static class DataDTO {
        private int total;
        /**
         * list is stored by reference in setList and returned by reference from getList, so
         * editing the returned list edits this holder's rows; total is never updated to follow
         * such edits.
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

        public static class ListDTO {
            private String taskCode;
            private String taskName;
            /**
             * taskNoticeMinutes, taskNoticeTime, taskNoticeType and taskWeek are kept as raw
             * Strings, even the minutes, so arithmetic on them needs parsing and a plan for null
             * or non-numeric text.
             */
            private String taskNoticeMinutes;
            private String taskNoticeTime;
            private String taskNoticeType;
            private String taskWeek;
            /**
             * taskCount and taskState are primitive ints, so an unset value reads as 0 and cannot
             * be told apart from an explicit 0, unlike the String fields, which read as null until
             * set.
             */
            private int taskCount;
            private int taskState;
            private String userCode;
            private String userName;
            private String userPhoto;
            private String userMobile;
            /**
             * btnJson is an opaque String; no code here parses it.
             */
            private String btnJson;

            public String getTaskCode() {
                return taskCode;
            }

            public void setTaskCode(String taskCode) {
                this.taskCode = taskCode;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getTaskNoticeMinutes() {
                return taskNoticeMinutes;
            }

            public void setTaskNoticeMinutes(String taskNoticeMinutes) {
                this.taskNoticeMinutes = taskNoticeMinutes;
            }

            public String getTaskNoticeTime() {
                return taskNoticeTime;
            }

            public void setTaskNoticeTime(String taskNoticeTime) {
                this.taskNoticeTime = taskNoticeTime;
            }

            public String getTaskNoticeType() {
                return taskNoticeType;
            }

            public void setTaskNoticeType(String taskNoticeType) {
                this.taskNoticeType = taskNoticeType;
            }

            public String getTaskWeek() {
                return taskWeek;
            }

            public void setTaskWeek(String taskWeek) {
                this.taskWeek = taskWeek;
            }

            public int getTaskCount() {
                return taskCount;
            }

            public void setTaskCount(int taskCount) {
                this.taskCount = taskCount;
            }

            public int getTaskState() {
                return taskState;
            }

            public void setTaskState(int taskState) {
                this.taskState = taskState;
            }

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

            public String getUserMobile() {
                return userMobile;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            public String getBtnJson() {
                return btnJson;
            }

            public void setBtnJson(String btnJson) {
                this.btnJson = btnJson;
            }
        }
    }
}
