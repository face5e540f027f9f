/*
 * Models a list of text entries. DataDTO holds a list of ListDTO rows, each with code, title,
 * description, image and creation time as strings. Unlike the paged entities here, it carries no
 * total count.
 */
package com.zalvalio.lanli.entity;

import java.util.List;

public class TextPageEntity {

    public static class DataDTO {
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * Stores the list reference as given, and a null list stays null.
         */
        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            /**
             * The t-prefixed fields use accessors with an uppercase T, such as getTCode for tCode.
             */
            private String tCode;
            private String tTitle;
            private String tDes;
            private String tImg;
            /**
             * createTime is a plain string, so ordering or time checks need parsing by the caller.
             */
            private String createTime;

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

            public String getTDes() {
                return tDes;
            }

            public void setTDes(String tDes) {
                this.tDes = tDes;
            }

            public String gettImg() {
                return tImg;
            }

            public void setTImg(String tImg) {
                this.tImg = tImg;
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
