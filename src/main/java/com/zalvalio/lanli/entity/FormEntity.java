/*
 * Describes one form cell: its title, type, key, row, tips, selection source, required flag,
 * default value and attached pictures, each held as a plain field. The constructor fills in the
 * title, type and tips. Every other field stays null until its setter is called, and no accessor
 * checks or converts what it stores.
 */
package com.zalvalio.lanli.entity;

import java.util.ArrayList;

public class FormEntity {
    private String cellTitle; // 标题
    /**
     * The type is a plain String, and nothing in this class ties it to the FormData constants. Any
     * lookup by name must match their exact spelling and case.
     */
    private String cellType; // 表单类型
    private String cellKey; // 表单字段
    private String cellRow;
    private String cellSelectKey; // 下拉选项关键字
    private String cellSelectJson; // 下拉选项内容
    private String cellSelectInterface; // 下拉选项接口
    private String cellTips; // 提示
    /**
     * This is a String rather than a boolean, so the code that reads it decides which text counts
     * as required.
     */
    private String cellIsMust;
    private String defaultValue;
    /**
     * This stays null until setPics is called, because the constructor does not create a list.
     */
    private ArrayList<PicBean> pics;

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this entity.
     */
    public ArrayList<PicBean> getPics() {
        return pics;
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list change this entity's
     * pictures.
     */
    public void setPics(ArrayList<PicBean> pics) {
        this.pics = pics;
    }

    /**
     * This is the only constructor, so the class has no no-argument constructor. Key, row, the
     * selection fields, the required flag, the default value and pics all start as null.
     */
    public FormEntity(String cellTitle, String cellType,  String cellTips) {
        this.cellTitle = cellTitle;
        this.cellType = cellType;
        this.cellTips = cellTips;
    }

    public String getCellKey() {
        return cellKey;
    }

    public void setCellKey(String cellKey) {
        this.cellKey = cellKey;
    }

    public String getCellTitle() {
        return cellTitle;
    }

    public void setCellTitle(String cellTitle) {
        this.cellTitle = cellTitle;
    }

    public String getCellRow() {
        return cellRow;
    }

    public void setCellRow(String cellRow) {
        this.cellRow = cellRow;
    }

    public String getCellType() {
        return cellType;
    }

    public void setCellType(String cellType) {
        this.cellType = cellType;
    }

    public String getCellSelectKey() {
        return cellSelectKey;
    }

    public void setCellSelectKey(String cellSelectKey) {
        this.cellSelectKey = cellSelectKey;
    }

    public String getCellSelectJson() {
        return cellSelectJson;
    }

    public void setCellSelectJson(String cellSelectJson) {
        this.cellSelectJson = cellSelectJson;
    }

    public String getCellSelectInterface() {
        return cellSelectInterface;
    }

    public void setCellSelectInterface(String cellSelectInterface) {
        this.cellSelectInterface = cellSelectInterface;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getCellTips() {
        return cellTips;
    }

    public void setCellTips(String cellTips) {
        this.cellTips = cellTips;
    }

    public String getCellIsMust() {
        return cellIsMust;
    }

    public void setCellIsMust(String cellIsMust) {
        this.cellIsMust = cellIsMust;
    }
}
