/*
 * Holds a single int, set by the constructor and changeable through setDd.
 */
package com.zalvalio.lanli.entity;

public class SignInEntity {

    private int dd;

    public SignInEntity(int dd) {
        this.dd = dd;
    }

    public int getDd() {
        return dd;
    }

    public void setDd(int dd) {
        this.dd = dd;
    }
}
