/*
 * Lists the form field kinds as constants, and valueOf lookups must match these exact,
 * case-sensitive names.
 */
package com.zalvalio.lanli.entity;

/**
 * 专用于表单模块Entity
 * 表单类型
 */
public enum FormData {

    text, textview, number,number1,number2, number4, phone, idcard, Email, radio, checkbox, select, date, dateTime, imageSingle, imageMult3, imageMult9,imageIDcard,
    dept, area,job, array, hidden;

}
