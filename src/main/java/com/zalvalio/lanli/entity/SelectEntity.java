/*
 * Each constructor fills title, select and exactly one value field. The other two value fields
 * stay at their defaults: null for code and data, 0 for id.
 */
package com.zalvalio.lanli.entity;

/**
 * One choice of a picker popup. Its value is a code, a numeric id or a looked-up TypeEntity,
 * depending on which constructor made it.
 */
public class SelectEntity {
    private String title;
    /**
     * select can be changed through setSelect, so a list of these can toggle choices in place.
     * Nothing here clears the flag on other entries.
     */
    private boolean select;
    private String code;
    private int id;
    private TypeEntity data;

    public SelectEntity(String title, boolean select, String code) {
        this.title = title;
        this.select = select;
        this.code = code;
    }

    /**
     * This constructor leaves code and data null. An entry built by the String constructor returns
     * 0 from getId, which cannot be told apart from a real id of 0.
     */
    public SelectEntity(String title, boolean select, int id) {
        this.title = title;
        this.select = select;
        this.id = id;
    }

    public SelectEntity(String title, boolean select, TypeEntity data) {
        this.title = title;
        this.select = select;
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public TypeEntity getData() {
        return data;
    }

    public void setData(TypeEntity data) {
        this.data = data;
    }
}
