/*
 * Holds one text entry's code, title and message as three strings in DataDTO, with no checks. The
 * outer class has no members.
 */
package com.zalvalio.lanli.entity;

public class ViewTextEntity {

    public static class DataDTO {
        private String tCode;
        private String tTitle;
        /**
         * tMsg is kept exactly as set, and this class does no formatting of it.
         */
        private String tMsg;

        public String getTCode() {
            return tCode;
        }

        public void setTCode(String tCode) {
            this.tCode = tCode;
        }

        public String getTTitle() {
            return tTitle;
        }

        public void setTTitle(String tTitle) {
            this.tTitle = tTitle;
        }

        public String getTMsg() {
            return tMsg;
        }

        public void setTMsg(String tMsg) {
            this.tMsg = tMsg;
        }
    }
}
