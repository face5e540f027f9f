/*
 * Holds a single cateParam string in DataDTO, stored unparsed and null until set.
 */
package com.zalvalio.lanli.entity;

public class TemplateCateviewEntity {

    public static class DataDTO {
        private String cateParam;

        public String getCateParam() {
            return cateParam;
        }

        public void setCateParam(String cateParam) {
            this.cateParam = cateParam;
        }
    }
}
