/*
 * Carries a keyword plus page size and page number as a plain bean. The ints read 0 until set, and
 * no setter checks range or null, so a negative page passes through unchanged.
 */
package com.zalvalio.lanli.entity;

public class PersonManageListBody {
    private String keyword;
    private int pageSize;
    private int pageNum;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
