package com.lljjcoder.bean;

import java.util.ArrayList;

/**
 * Stand-in for the unserved citypicker library (com.lljjcoder): a city of a province, with its
 * districts.
 */
public class CityBean {
    private String id;
    private String name;
    private ArrayList<DistrictBean> districtList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<DistrictBean> getDistrictList() {
        return districtList;
    }
}
