/*
 * Holds one category in the nested DataDTO as three strings, a code, a name and an image, each
 * null until set. The outer class has no fields.
 */
package com.zalvalio.lanli.entity;

public class CategoryEntity {

    public static class DataDTO {
        private String cateCode;
        private String cateName;
        private String cateImg;

        public String getCateCode() {
            return cateCode;
        }

        public void setCateCode(String cateCode) {
            this.cateCode = cateCode;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public String getCateImg() {
            return cateImg;
        }

        public void setCateImg(String cateImg) {
            this.cateImg = cateImg;
        }
    }
}
