/*
 * Carries a view name and a password as two Strings with plain accessors; both stay null until
 * set, and nothing here validates them.
 */
package com.zalvalio.lanli.entity;

public class LoginBody {
    private String viewName;
    private String viewPsw;

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public String getViewPsw() {
        return viewPsw;
    }

    public void setViewPsw(String viewPsw) {
        this.viewPsw = viewPsw;
    }
}
