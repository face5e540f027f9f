/*
 * Carries pageSize and pageNum as ints; both are 0 until set, and neither setter rejects zero or
 * negative values.
 */
package com.zalvalio.lanli.entity;

public class FindScCrmCustomerBody {
    private int pageSize;
    private int pageNum;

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
