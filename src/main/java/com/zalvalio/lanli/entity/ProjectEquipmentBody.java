/*
 * Groups an equipment type filter and name filter with paging fields as a plain bean. The strings
 * start null and the page ints start at 0, and no setter checks values.
 */
package com.zalvalio.lanli.entity;

public class ProjectEquipmentBody {
    private String equipType;
    private String equipName;
    /**
     * Any int is accepted here, including zero or negative values.
     */
    private int pageSize;
    private int pageNum;

    public String getEquipType() {
        return equipType;
    }

    public void setEquipType(String equipType) {
        this.equipType = equipType;
    }

    public String getEquipName() {
        return equipName;
    }

    public void setEquipName(String equipName) {
        this.equipName = equipName;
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
