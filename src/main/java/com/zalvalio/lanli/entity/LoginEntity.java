/*
 * Holds a single token String, null until setToken is called.
 */
package com.zalvalio.lanli.entity;

public class LoginEntity {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
