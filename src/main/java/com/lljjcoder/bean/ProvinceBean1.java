package com.lljjcoder.bean;

import java.util.ArrayList;

/**
 * A province of adapay_city.json: its code (value), name (title) and cities.
 */
public class ProvinceBean1 {
    private String value;
    private String title;
    private ArrayList<CityBean1> cities;

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<CityBean1> getCities() {
        return cities;
    }
}
