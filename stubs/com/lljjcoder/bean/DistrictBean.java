package com.lljjcoder.bean;

/**
 * Stand-in for the unserved citypicker library (com.lljjcoder): a district of a city.
 */
public class DistrictBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
