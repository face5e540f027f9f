/*
 * Wraps a response with a message, an int code and a list of DataDTO items, each with getters and
 * setters. DataDTO holds the fields of one to-do entry, covering its code, title, to and from
 * users, read, handle and status markers, type, notice message, flow type, title and remark, init
 * time, and user name and type. Every DataDTO field is a String, so status-like values such as
 * doRead and doStatus are compared as text by callers. The class does no checks.
 */
package com.zalvalio.lanli.entity;

import java.util.List;

public class FlowTodoEntity {
    private String msg;
    /**
     * code is a primitive int, so an unset code reads as 0 rather than null.
     */
    private int code;
    /**
     * The list is stored and returned by reference and stays null until setData is called. Callers
     * reading it should allow for null as well as empty.
     */
    private List<FlowTodoEntity.DataDTO> data;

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

    public List<FlowTodoEntity.DataDTO> getData() {
        return data;
    }

    public void setData(List<FlowTodoEntity.DataDTO> data) {
        this.data = data;
    }

    /**
     * One to-do entry, made only of String fields with getters and setters.
     */
    public static class DataDTO {
        private String doCode;
        private String doTitle;
        private String doToUser;
        private String doFromUser;
        /**
         * doRead, doHandle and doStatus are Strings, so whatever state they mark is held as text,
         * not as booleans.
         */
        private String doRead;
        private String doHandle;
        private String doStatus;
        private String doType;
        private String noticeMessage;
        private String flowType;
        private String flowTitle;
        private String flowRemark;
        /**
         * initTime is a String with no parsing, so its format is whatever the setter was given.
         */
        private String initTime;
        private String userName;
        private String userType;

        public String getFlowType() {
            return flowType;
        }

        public void setFlowType(String flowType) {
            this.flowType = flowType;
        }

        public String getFlowTitle() {
            return flowTitle;
        }

        public void setFlowTitle(String flowTitle) {
            this.flowTitle = flowTitle;
        }

        public String getFlowRemark() {
            return flowRemark;
        }

        public void setFlowRemark(String flowRemark) {
            this.flowRemark = flowRemark;
        }

        public String getInitTime() {
            return initTime;
        }

        public void setInitTime(String initTime) {
            this.initTime = initTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getNoticeMessage() {
            return noticeMessage;
        }

        public void setNoticeMessage(String noticeMessage) {
            this.noticeMessage = noticeMessage;
        }

        public String getDoType() {
            return doType;
        }

        public void setDoType(String doType) {
            this.doType = doType;
        }

        public String getDoCode() {
            return doCode;
        }

        public void setDoCode(String doCode) {
            this.doCode = doCode;
        }

        public String getDoTitle() {
            return doTitle;
        }

        public void setDoTitle(String doTitle) {
            this.doTitle = doTitle;
        }

        public String getDoToUser() {
            return doToUser;
        }

        public void setDoToUser(String doToUser) {
            this.doToUser = doToUser;
        }

        public String getDoFromUser() {
            return doFromUser;
        }

        public void setDoFromUser(String doFromUser) {
            this.doFromUser = doFromUser;
        }

        public String getDoRead() {
            return doRead;
        }

        public void setDoRead(String doRead) {
            this.doRead = doRead;
        }

        public String getDoHandle() {
            return doHandle;
        }

        public void setDoHandle(String doHandle) {
            this.doHandle = doHandle;
        }

        public String getDoStatus() {
            return doStatus;
        }

        public void setDoStatus(String doStatus) {
            this.doStatus = doStatus;
        }
    }
}
