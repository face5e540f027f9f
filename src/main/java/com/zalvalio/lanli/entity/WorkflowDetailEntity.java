/*
 * Models a nested result: a top-level msg string and int code wrap a DataDTO, which holds header
 * values plus a list of WorkflowDetailVoListDTO rows. Both nested types are static, so each can be
 * built and filled without an enclosing instance. All three classes rely on the implicit
 * no-argument constructor plus setters. Many fields are typed Object, so they accept any value and
 * callers must null-check and cast or call toString. Getters return the stored references
 * themselves, including the live row list.
 */
package com.zalvalio.lanli.entity;

import java.util.List;

public class WorkflowDetailEntity {

    /**
     * code is an int, so an absent value reads 0 and cannot be told apart from an explicit 0.
     */
    private String msg;
    private int code;
    /**
     * data is null until setData runs, so callers must check it before reaching into DataDTO.
     */
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private String flowCode;
        private String flowName;
        private String flowCate;
        private String billCode;
        private String detailCode;
        private String deptName;
        /**
         * Of these five Object fields, all but userCodes have concrete types in the row class
         * below (String or int). Values read from the header therefore need casting rather than
         * direct use.
         */
        private Object detailName;
        private Object detailRow;
        private Object userCodes;
        private Object detailStatus;
        private Object detailStatusName;
        /**
         * Null until set. The getter hands back this same list, so changes made through it alter
         * this object.
         */
        private List<WorkflowDetailVoListDTO> workflowDetailVoList;
        /**
         * billPostData and btnJson are kept as raw strings; this class does not parse any
         * structure inside them.
         */
        private String billPostData;
        private String userName;
        private String userPhoto;
        private String userSex;
        private String btnJson;
        // The form definition, carried on to FormSubmitAct by the edit button.
        private String cateParam;

        public String getBtnJson() {
            return btnJson;
        }

        public void setBtnJson(String btnJson) {
            this.btnJson = btnJson;
        }

        /**
         * updateTime is Object here but String in each row, so the two cannot be compared without
         * conversion.
         */
        private Object updateTime;

        public String getFlowCode() {
            return flowCode;
        }

        public void setFlowCode(String flowCode) {
            this.flowCode = flowCode;
        }

        public String getFlowName() {
            return flowName;
        }

        public void setFlowName(String flowName) {
            this.flowName = flowName;
        }

        public String getFlowCate() {
            return flowCate;
        }

        public void setFlowCate(String flowCate) {
            this.flowCate = flowCate;
        }

        public String getBillCode() {
            return billCode;
        }

        public void setBillCode(String billCode) {
            this.billCode = billCode;
        }

        public String getDetailCode() {
            return detailCode;
        }

        public void setDetailCode(String detailCode) {
            this.detailCode = detailCode;
        }

        public Object getDetailName() {
            return detailName;
        }

        public void setDetailName(Object detailName) {
            this.detailName = detailName;
        }

        public Object getDetailRow() {
            return detailRow;
        }

        public void setDetailRow(Object detailRow) {
            this.detailRow = detailRow;
        }

        public Object getUserCodes() {
            return userCodes;
        }

        public void setUserCodes(Object userCodes) {
            this.userCodes = userCodes;
        }

        public Object getDetailStatus() {
            return detailStatus;
        }

        public void setDetailStatus(Object detailStatus) {
            this.detailStatus = detailStatus;
        }

        public Object getDetailStatusName() {
            return detailStatusName;
        }

        public void setDetailStatusName(Object detailStatusName) {
            this.detailStatusName = detailStatusName;
        }

        public List<WorkflowDetailVoListDTO> getWorkflowDetailVoList() {
            return workflowDetailVoList;
        }

        /**
         * Stores the given list without copying, so later changes by the caller show through
         * getWorkflowDetailVoList.
         */
        public void setWorkflowDetailVoList(List<WorkflowDetailVoListDTO> workflowDetailVoList) {
            this.workflowDetailVoList = workflowDetailVoList;
        }

        public String getBillPostData() {
            return billPostData;
        }

        public void setBillPostData(String billPostData) {
            this.billPostData = billPostData;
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

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * One row of the list: it repeats most header field names, but with different types, and
         * adds userNames beside userName.
         */
        public static class WorkflowDetailVoListDTO {
            /**
             * This workflowDetailVoList is a plain Object, not a typed list, so rows cannot hold
             * typed child rows.
             */
            private Object workflowDetailVoList;
            private Object flowCode;
            private Object flowName;
            private Object flowCate;
            private Object billCode;
            private Object detailCode;
            private String detailName;
            /**
             * detailRow is an int, so an unset row reads 0 and looks the same as a real row 0.
             */
            private int detailRow;
            private Object userCodes;
            private String detailStatus;
            private String detailStatusName;
            private Object billPostData;
            private String userName;

            /**
             * userNames is separate from userName; neither is derived from the other, and each has
             * its own setter.
             */
            public String getUserNames() {
                return userNames;
            }

            public void setUserNames(String userNames) {
                this.userNames = userNames;
            }

            private String userNames;
            private Object userPhoto;
            private Object userSex;
            private Object deptName;
            /**
             * updateTime is kept as text with no parsing, so ordering by it without parsing
             * compares characters, not times.
             */
            private String updateTime;

            public Object getFlowCode() {
                return flowCode;
            }

            public void setFlowCode(Object flowCode) {
                this.flowCode = flowCode;
            }

            public Object getFlowName() {
                return flowName;
            }

            public void setFlowName(Object flowName) {
                this.flowName = flowName;
            }

            public Object getFlowCate() {
                return flowCate;
            }

            public void setFlowCate(Object flowCate) {
                this.flowCate = flowCate;
            }

            public Object getBillCode() {
                return billCode;
            }

            public void setBillCode(Object billCode) {
                this.billCode = billCode;
            }

            public Object getDetailCode() {
                return detailCode;
            }

            public void setDetailCode(Object detailCode) {
                this.detailCode = detailCode;
            }

            public String getDetailName() {
                return detailName;
            }

            public void setDetailName(String detailName) {
                this.detailName = detailName;
            }

            public int getDetailRow() {
                return detailRow;
            }

            public void setDetailRow(int detailRow) {
                this.detailRow = detailRow;
            }

            public Object getUserCodes() {
                return userCodes;
            }

            public void setUserCodes(Object userCodes) {
                this.userCodes = userCodes;
            }

            public String getDetailStatus() {
                return detailStatus;
            }

            public void setDetailStatus(String detailStatus) {
                this.detailStatus = detailStatus;
            }

            public String getDetailStatusName() {
                return detailStatusName;
            }

            public void setDetailStatusName(String detailStatusName) {
                this.detailStatusName = detailStatusName;
            }

            /**
             * Returns whatever was stored, typed Object; check its runtime type before treating it
             * as a collection.
             */
            public Object getWorkflowDetailVoList() {
                return workflowDetailVoList;
            }

            public void setWorkflowDetailVoList(Object workflowDetailVoList) {
                this.workflowDetailVoList = workflowDetailVoList;
            }

            public Object getBillPostData() {
                return billPostData;
            }

            public void setBillPostData(Object billPostData) {
                this.billPostData = billPostData;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public Object getUserPhoto() {
                return userPhoto;
            }

            public void setUserPhoto(Object userPhoto) {
                this.userPhoto = userPhoto;
            }

            public Object getUserSex() {
                return userSex;
            }

            public void setUserSex(Object userSex) {
                this.userSex = userSex;
            }

            public Object getDeptName() {
                return deptName;
            }

            public void setDeptName(Object deptName) {
                this.deptName = deptName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
