/*
 * Holds one page of project fees. DataDTO carries a total count and a list of ListDTO rows, each
 * describing one fee with its project, remarks and an attached file. ListDTO implements
 * Serializable, so a row can be put into an Intent or Bundle as a whole. Every field in it is a
 * String, which keeps it serializable.
 */
package com.zalvalio.lanli.entity;

import java.io.Serializable;
import java.util.List;

public class CusProjectFeeEntity {

    public static class DataDTO {
        /**
         * total is an int that is 0 when never set, and nothing here ties it to list.size(), which
         * counts only the rows present.
         */
        private int total;
        /**
         * list is null until set, so it needs a check before iterating.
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

        public static class ListDTO implements Serializable {
            private String feeCode;
            private String feeType;
            private String feeDes;
            /**
             * feeMoney is a String, so sums or comparisons need it parsed first; adding 12.50 and
             * 3 as strings would join them into 12.503.
             */
            private String feeMoney;
            private String projCode;
            private String projectName;
            private String remarks;
            private String fileUrl;
            private String fileName;

            public String getFeeCode() {
                return feeCode;
            }

            public void setFeeCode(String feeCode) {
                this.feeCode = feeCode;
            }

            public String getFeeType() {
                return feeType;
            }

            public void setFeeType(String feeType) {
                this.feeType = feeType;
            }

            public String getFeeDes() {
                return feeDes;
            }

            public void setFeeDes(String feeDes) {
                this.feeDes = feeDes;
            }

            public String getFeeMoney() {
                return feeMoney;
            }

            public void setFeeMoney(String feeMoney) {
                this.feeMoney = feeMoney;
            }

            public String getProjCode() {
                return projCode;
            }

            public void setProjCode(String projCode) {
                this.projCode = projCode;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }
        }
    }
}
