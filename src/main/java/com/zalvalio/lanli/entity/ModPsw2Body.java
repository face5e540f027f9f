/*
 * Holds the old and new password strings for a password change; both start null, and neither is
 * compared or checked here.
 */
package com.zalvalio.lanli.entity;

/**
 * 修改密码
 */
public class ModPsw2Body {
    private String oldPsw;
    private String viewPsw;

    public String getOldPsw() {
        return oldPsw;
    }

    public void setOldPsw(String oldPsw) {
        this.oldPsw = oldPsw;
    }

    public String getViewPsw() {
        return viewPsw;
    }

    public void setViewPsw(String viewPsw) {
        this.viewPsw = viewPsw;
    }
}
