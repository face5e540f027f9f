/*
 * Nests three levels. DataBean holds userIntegral and an AccountBean, AccountBean holds a list of
 * AccountInfo, and each AccountInfo holds cname, acMoney and createTime Strings. The outer class
 * holds nothing itself.
 */
package com.zalvalio.lanli.entity;

import java.util.List;

public class ListData2Entity {

    public static class DataBean {
        private String userIntegral;
        private AccountBean account;

        public String getUserIntegral() {
            return userIntegral;
        }

        public void setUserIntegral(String userIntegral) {
            this.userIntegral = userIntegral;
        }

        /**
         * Reaching the AccountInfo rows goes through getAccount().getList(), so both the
         * AccountBean and its list need null checks, since each is null until set.
         */
        public AccountBean getAccount() {
            return account;
        }

        public void setAccount(AccountBean account) {
            this.account = account;
        }

        public static class AccountBean {
            private List<AccountInfo> list;

            public List<AccountInfo> getList() {
                return list;
            }

            public void setList(List<AccountInfo> list) {
                this.list = list;
            }

            public static class AccountInfo {
                private String cname;
                /**
                 * acMoney is text, not a number, so summing amounts means parsing each String and
                 * handling null or malformed values first.
                 */
                private String acMoney;
                private String createTime;

                public String getCname() {
                    return cname;
                }

                public void setCname(String cname) {
                    this.cname = cname;
                }

                public String getAcMoney() {
                    return acMoney;
                }

                public void setAcMoney(String acMoney) {
                    this.acMoney = acMoney;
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
}
