/*
 * Models one page of requirement rows. DataDTO pairs a total count with a list of ListDTO entries.
 * Each entry holds code, money, type text, number, result text, remarks and creation time, all as
 * strings. The outer class has no members, every field is null or 0 until set, and setters store
 * what they get without checks.
 */
package com.zalvalio.lanli.entity;

import java.util.List;

public class RequirelistEntity {

    public static class DataDTO {
        /**
         * total is set on its own and is not derived from list, so it need not equal list.size().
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
            private String requireCode;
            /**
             * Money and number are strings, so arithmetic needs parsing, and the caller must
             * handle null or an empty string.
             */
            private String requireMoney;
            private String requirePhTypeStr;
            private String requireNum;
            /**
             * The Str-suffixed fields hold text exactly as set; this class does no lookup or
             * conversion.
             */
            private String requireResultStr;
            private String requireRemarks;
            private String createTime;

            public String getRequireCode() {
                return requireCode;
            }

            public void setRequireCode(String requireCode) {
                this.requireCode = requireCode;
            }

            public String getRequireMoney() {
                return requireMoney;
            }

            public void setRequireMoney(String requireMoney) {
                this.requireMoney = requireMoney;
            }

            public String getRequirePhTypeStr() {
                return requirePhTypeStr;
            }

            public void setRequirePhTypeStr(String requirePhTypeStr) {
                this.requirePhTypeStr = requirePhTypeStr;
            }

            public String getRequireNum() {
                return requireNum;
            }

            public void setRequireNum(String requireNum) {
                this.requireNum = requireNum;
            }

            public String getRequireResultStr() {
                return requireResultStr;
            }

            public void setRequireResultStr(String requireResultStr) {
                this.requireResultStr = requireResultStr;
            }

            public String getRequireRemarks() {
                return requireRemarks;
            }

            public void setRequireRemarks(String requireRemarks) {
                this.requireRemarks = requireRemarks;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
