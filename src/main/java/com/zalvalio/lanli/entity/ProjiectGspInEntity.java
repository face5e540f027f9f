/*
 * Holds one record of sixteen string fields inside DataDTO, set and read through plain accessor
 * pairs with no conversion or checks. The outer class has no members and only groups DataDTO.
 * Every field is text, counts included, so any arithmetic on them must happen outside this class
 * after parsing. Every getter returns null until its setter has run.
 */
package com.zalvalio.lanli.entity;

public class ProjiectGspInEntity {

    public static class DataDTO {
        /**
         * giCode is the only field without the gsp prefix. Like the rest, it is a plain string
         * with no format rule here.
         */
        private String giCode;
        /**
         * The gspInfo, gspXz and gspRkdj prefixes group the fields by name only; the class gives
         * those groups no shared behavior.
         */
        private String gspInfoName;
        private String gspInfoGyf;
        private String gspInfoHh;
        private String gspInfoPh;
        private String gspXzYxs;
        private String gspXzNd;
        private String gspXzTj;
        private String gspXzZl;
        private String gspXzHl;
        /**
         * The Str suffix is part of the name as given, and the value is still stored exactly as
         * set.
         */
        private String gspXzCctjStr;
        private String gspRkdjWz;
        private String gspYsInrq;
        private String gspRkdjRy;
        private String gspRkdjRq;
        /**
         * totalNums is a string, so summing or comparing it numerically requires parsing, and the
         * caller must handle a null or non-numeric value.
         */
        private String totalNums;

        public String getGiCode() {
            return giCode;
        }

        public void setGiCode(String giCode) {
            this.giCode = giCode;
        }

        public String getGspInfoName() {
            return gspInfoName;
        }

        public void setGspInfoName(String gspInfoName) {
            this.gspInfoName = gspInfoName;
        }

        public String getGspInfoGyf() {
            return gspInfoGyf;
        }

        public void setGspInfoGyf(String gspInfoGyf) {
            this.gspInfoGyf = gspInfoGyf;
        }

        public String getGspInfoHh() {
            return gspInfoHh;
        }

        public void setGspInfoHh(String gspInfoHh) {
            this.gspInfoHh = gspInfoHh;
        }

        public String getGspInfoPh() {
            return gspInfoPh;
        }

        public void setGspInfoPh(String gspInfoPh) {
            this.gspInfoPh = gspInfoPh;
        }

        public String getGspXzYxs() {
            return gspXzYxs;
        }

        public void setGspXzYxs(String gspXzYxs) {
            this.gspXzYxs = gspXzYxs;
        }

        public String getGspXzNd() {
            return gspXzNd;
        }

        public void setGspXzNd(String gspXzNd) {
            this.gspXzNd = gspXzNd;
        }

        public String getGspXzTj() {
            return gspXzTj;
        }

        public void setGspXzTj(String gspXzTj) {
            this.gspXzTj = gspXzTj;
        }

        public String getGspXzZl() {
            return gspXzZl;
        }

        public void setGspXzZl(String gspXzZl) {
            this.gspXzZl = gspXzZl;
        }

        public String getGspXzHl() {
            return gspXzHl;
        }

        public void setGspXzHl(String gspXzHl) {
            this.gspXzHl = gspXzHl;
        }

        public String getGspXzCctjStr() {
            return gspXzCctjStr;
        }

        public void setGspXzCctjStr(String gspXzCctjStr) {
            this.gspXzCctjStr = gspXzCctjStr;
        }

        public String getGspRkdjWz() {
            return gspRkdjWz;
        }

        public void setGspRkdjWz(String gspRkdjWz) {
            this.gspRkdjWz = gspRkdjWz;
        }

        public String getGspYsInrq() {
            return gspYsInrq;
        }

        public void setGspYsInrq(String gspYsInrq) {
            this.gspYsInrq = gspYsInrq;
        }

        public String getGspRkdjRy() {
            return gspRkdjRy;
        }

        public void setGspRkdjRy(String gspRkdjRy) {
            this.gspRkdjRy = gspRkdjRy;
        }

        public String getGspRkdjRq() {
            return gspRkdjRq;
        }

        public void setGspRkdjRq(String gspRkdjRq) {
            this.gspRkdjRq = gspRkdjRq;
        }

        public String getTotalNums() {
            return totalNums;
        }

        /**
         * No trimming or validation happens on set, so an empty string and null stay distinct.
         */
        public void setTotalNums(String totalNums) {
            this.totalNums = totalNums;
        }
    }
}
