/*
 * Holds one form cell's description and value as mutable fields with getters and setters. The
 * cell's key, title, row, type, select key, default, tips and must-fill flag are all kept as
 * Strings, so flags and numbers arrive as text for callers to read. A cell can carry a list of
 * CellArrayDto entries. These repeat the same cell fields but have no list of their own, so
 * nesting stops at one level. A select cell's source is a CellSelectInterfaceDto, and both this
 * class and CellArrayDto use that type. No method here validates or converts a value.
 */
package com.zalvalio.lanli.entity;

import java.util.ArrayList;
import java.util.List;

public class CateParam {
    /**
     * The field is capitalised CateParams and sits alongside lower-case siblings. Its setter
     * assigns it without this., because the parameter name differs from it in case.
     */
    private String CateParams;
    private String value;
    /**
     * CateParam.CellArrayDto and the CellArrayDto used by the accessors are the same nested type.
     * The list stays null until setCellArray is called.
     */
    private List<CateParam.CellArrayDto> cellArray;
    private String edit;
    /**
     * The getter returns this very list, not a copy, so changes a caller makes through it show up
     * in this object.
     */
    private ArrayList<PicBean> pics;
    private String cellKey;
    private String cellTitle;
    private String cellRow;
    private String cellType;
    private String cellSelectKey;
    private CellSelectInterfaceDto cellSelectInterface;
    private String defaultValue;
    private String cellTips;
    /**
     * Kept as a String, so whatever marks a cell as required is compared as text by callers rather
     * than as a boolean.
     */
    private String cellIsMust;

    /**
     * f_pic and z_pic are single Strings kept apart from the pics list.
     */
    private String f_pic;
    private String z_pic;

    public String getZ_pic() {
        return z_pic;
    }

    public void setZ_pic(String z_pic) {
        this.z_pic = z_pic;
    }

    public String getF_pic() {
        return f_pic;
    }

    public void setF_pic(String f_pic) {
        this.f_pic = f_pic;
    }

    public String getCateParams() {
        return CateParams;
    }

    public void setCateParams(String cateParams) {
        // The parameter is cateParams and the field is CateParams. Since the names differ in case,
        // this plain assignment writes the field.
        CateParams = cateParams;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<CellArrayDto> getCellArray() {
        return cellArray;
    }

    /**
     * Stores the caller's list reference as is, so later edits to that list are visible through
     * getCellArray.
     */
    public void setCellArray(List<CellArrayDto> cellArray) {
        this.cellArray = cellArray;
    }


    public static class CellSelectJsonDto {

    }

    /**
     * Where a select cell loads its choices from.
     */
    public static class CellSelectInterfaceDto {
        /**
         * Stored as plain text with no parsing or checks.
         */
        private String interfaceURL;

        public String getInterfaceURL() {
            return interfaceURL;
        }

        public void setInterfaceURL(String interfaceURL) {
            this.interfaceURL = interfaceURL;
        }
    }

    public String getEdit() {
        return edit;
    }

    public void setEdit(String edit) {
        this.edit = edit;
    }

    /**
     * Returns the stored list reference, which may be null when nothing was set.
     */
    public ArrayList<PicBean> getPics() {
        return pics;
    }

    public void setPics(ArrayList<PicBean> pics) {
        this.pics = pics;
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

    /**
     * Returns null unless a CellSelectInterfaceDto was set.
     */
    public CellSelectInterfaceDto getCellSelectInterface() {
        return cellSelectInterface;
    }

    public void setCellSelectInterface(CellSelectInterfaceDto cellSelectInterface) {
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

    /**
     * Has the same eleven cell fields as the outer class under the same names, but lacks
     * CateParams, value, cellArray, f_pic and z_pic, so an entry here cannot hold further entries.
     */
    public static class CellArrayDto {
        private String edit;
        /**
         * As in the outer class, the pics getter hands back the stored list itself.
         */
        private ArrayList<PicBean> pics;
        private String cellKey;
        private String cellTitle;
        private String cellRow;
        private String cellType;
        private String cellSelectKey;
        private CellSelectInterfaceDto cellSelectInterface;
        private String defaultValue;
        private String cellTips;
        private String cellIsMust;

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

        public CellSelectInterfaceDto getCellSelectInterface() {
            return cellSelectInterface;
        }

        public void setCellSelectInterface(CellSelectInterfaceDto cellSelectInterface) {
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

        public ArrayList<PicBean> getPics() {
            return pics;
        }

        public void setPics(ArrayList<PicBean> pics) {
            this.pics = pics;
        }

        public String getEdit() {
            return edit;
        }

        public void setEdit(String edit) {
            this.edit = edit;
        }
    }
}
