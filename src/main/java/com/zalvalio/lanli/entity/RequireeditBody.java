/*
 * Pairs a requirement code with a status, both Strings with plain accessors; each starts null, and
 * no status value is checked.
 */
package com.zalvalio.lanli.entity;

public class RequireeditBody {
    private String requireCode;
    private String status;

    public String getRequireCode() {
        return requireCode;
    }

    public void setRequireCode(String requireCode) {
        this.requireCode = requireCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
