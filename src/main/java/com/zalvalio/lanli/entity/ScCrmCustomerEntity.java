/*
 * Models one page of contact rows. DataDTO holds a total count and a list of ListDTO rows. Each
 * row carries contact code, customer code, name, photo, sex, job, full name and update date as
 * strings. The outer class only groups these types, and every field is null or 0 until its setter
 * runs.
 */
package com.zalvalio.lanli.entity;

import java.util.List;

public class ScCrmCustomerEntity {

    public static class DataDTO {
        /**
         * Nothing links total to list; they are set separately, so list.size() may differ from it.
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

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            /**
             * Each row carries two codes, conCode and cusCode. Nothing here enforces uniqueness,
             * so one cusCode value can appear on several rows.
             */
            private String conCode;
            private String cusCode;
            private String conName;
            private String conPhoto;
            private String conSex;
            private String conJob;
            /**
             * fullName sits beside conName as a separate string, and neither is built from the
             * other here.
             */
            private String fullName;
            /**
             * updateDate stays an unparsed string, so sorting by it compares text, not time.
             */
            private String updateDate;

            public String getConCode() {
                return conCode;
            }

            public void setConCode(String conCode) {
                this.conCode = conCode;
            }

            public String getCusCode() {
                return cusCode;
            }

            public void setCusCode(String cusCode) {
                this.cusCode = cusCode;
            }

            public String getConName() {
                return conName;
            }

            public void setConName(String conName) {
                this.conName = conName;
            }

            public String getConPhoto() {
                return conPhoto;
            }

            public void setConPhoto(String conPhoto) {
                this.conPhoto = conPhoto;
            }

            public String getConSex() {
                return conSex;
            }

            public void setConSex(String conSex) {
                this.conSex = conSex;
            }

            public String getConJob() {
                return conJob;
            }

            public void setConJob(String conJob) {
                this.conJob = conJob;
            }

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }
        }
    }
}
