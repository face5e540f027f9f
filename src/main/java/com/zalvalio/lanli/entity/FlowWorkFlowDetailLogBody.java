/*
 * Holds a detailCode and an spType String with getters and setters, doing no checks, and each
 * reads null until set.
 */
package com.zalvalio.lanli.entity;

public class FlowWorkFlowDetailLogBody {
    private String detailCode;
    private String spType;

    public String getSpType() {
        return spType;
    }

    public void setSpType(String spType) {
        this.spType = spType;
    }

    public String getDetailCode() {
        return detailCode;
    }

    public void setDetailCode(String detailCode) {
        this.detailCode = detailCode;
    }
}
