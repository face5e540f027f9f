/*
 * Models a page of rows. DataDTO holds an int total and a list of ListDTO, and each ListDTO holds
 * thirteen String fields with getters and setters; the outer class only scopes the nesting. No
 * method derives one field from another, so every value reaches a reader exactly as some caller
 * set it, and unset fields stay null, or 0 for total.
 */
package com.zalvalio.lanli.entity;

import java.util.List;

public class FlowWorkflowEntity {

    public static class DataDTO {
        /**
         * total and list are set separately and never reconciled here, so total need not match
         * list.size().
         */
        private int total;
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

        /**
         * setList keeps the caller's list reference rather than a copy, so the holder and the
         * caller share one mutable list.
         */
        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            private String flowCode;
            private String flowCate;
            private String userCode;
            private String userName;
            private String detailCode;
            /**
             * detailStatus and detailStatusStr are two independent Strings; no code here keeps
             * them consistent, so updating one leaves the other as it was.
             */
            private String detailStatus;
            private String detailStatusStr;
            private String flowDes;
            /**
             * updateTime is raw text and nothing parses it, so comparing two values compares
             * strings, not instants.
             */
            private String updateTime;
            /**
             * btnJson, cateParam and billPostData are held as opaque Strings; this class never
             * parses their contents.
             */
            private String btnJson;
            private String billCode;
            private String cateParam;
            private String billPostData;

            public String getFlowCode() {
                return flowCode;
            }

            public void setFlowCode(String flowCode) {
                this.flowCode = flowCode;
            }

            public String getFlowCate() {
                return flowCate;
            }

            public void setFlowCate(String flowCate) {
                this.flowCate = flowCate;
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

            public String getDetailCode() {
                return detailCode;
            }

            public void setDetailCode(String detailCode) {
                this.detailCode = detailCode;
            }

            public String getDetailStatus() {
                return detailStatus;
            }

            public void setDetailStatus(String detailStatus) {
                this.detailStatus = detailStatus;
            }

            public String getDetailStatusStr() {
                return detailStatusStr;
            }

            public void setDetailStatusStr(String detailStatusStr) {
                this.detailStatusStr = detailStatusStr;
            }

            public String getFlowDes() {
                return flowDes;
            }

            public void setFlowDes(String flowDes) {
                this.flowDes = flowDes;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getBtnJson() {
                return btnJson;
            }

            public void setBtnJson(String btnJson) {
                this.btnJson = btnJson;
            }

            public String getBillCode() {
                return billCode;
            }

            public void setBillCode(String billCode) {
                this.billCode = billCode;
            }

            public String getCateParam() {
                return cateParam;
            }

            public void setCateParam(String cateParam) {
                this.cateParam = cateParam;
            }

            public String getBillPostData() {
                return billPostData;
            }

            public void setBillPostData(String billPostData) {
                this.billPostData = billPostData;
            }
        }
    }
}
