package com.lljjcoder.bean;

/**
 * A city of adapay_city.json: its code (value) and name (title).
 */
public class CityBean1 {
    private String value;
    private String title;

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }
}
