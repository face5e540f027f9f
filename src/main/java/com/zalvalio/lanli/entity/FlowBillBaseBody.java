/*
 * Pairs a billType with a billData String; billData is opaque text here and is stored and returned
 * exactly as set, with no parsing.
 */
package com.zalvalio.lanli.entity;

public class FlowBillBaseBody {
    private String billType;
    private String billData;

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getBillData() {
        return billData;
    }

    public void setBillData(String billData) {
        this.billData = billData;
    }
}
