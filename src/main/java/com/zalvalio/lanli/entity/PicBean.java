package com.zalvalio.lanli.entity;

/**
 * One cell of a picture grid. The screens use state 1 for the add button; other states hold a
 * picture at path.
 */
public class PicBean {
    private int state;
    private String path;

    public PicBean(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
