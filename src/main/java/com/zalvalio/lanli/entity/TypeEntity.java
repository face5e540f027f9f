/*
 * Carries seven independent String values with paired getters and setters and no other behaviour.
 * Only the implicit no-argument constructor exists, so every field is null until its setter runs.
 * No setter rejects null, empty or repeated values.
 */
package com.zalvalio.lanli.entity;

public class TypeEntity {
    private String cusName;
    private String projNo;
    private String projTitle;
    private String projYao;
    private String cusCode;
    private String projCode;
    private String projStatus;

    public String getCusName() {
        return cusName;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }

    public String getProjNo() {
        return projNo;
    }

    public void setProjNo(String projNo) {
        this.projNo = projNo;
    }

    public String getProjTitle() {
        return projTitle;
    }

    public void setProjTitle(String projTitle) {
        this.projTitle = projTitle;
    }

    public String getProjYao() {
        return projYao;
    }

    public void setProjYao(String projYao) {
        this.projYao = projYao;
    }

    public String getCusCode() {
        return cusCode;
    }

    public void setCusCode(String cusCode) {
        this.cusCode = cusCode;
    }

    public String getProjCode() {
        return projCode;
    }

    public void setProjCode(String projCode) {
        this.projCode = projCode;
    }

    /**
     * projStatus is a free string, not an enum, so any comparison must match its exact text.
     */
    public String getProjStatus() {
        return projStatus;
    }

    public void setProjStatus(String projStatus) {
        this.projStatus = projStatus;
    }
    
}
