/*
 * Models one group of action buttons: a userType string and a list of buttons. Each button has its
 * text, two colours, an operateType, an active value, a msg, an interfaceURL and a list of
 * enterParam entries. All fields are plain values with getters and setters and start null until
 * set.
 */
package com.zalvalio.lanli.entity;

import java.util.List;

/**
 * One group of action buttons kept as JSON in btnJson: the group whose userType matches the
 * viewer is shown.
 */
public class BtnJson1 {
    /**
     * userType is a String, so matching it means a string comparison such as equals, not ==.
     */
    private String userType;
    private List<ButtonDTO> button;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public List<ButtonDTO> getButton() {
        return button;
    }

    public void setButton(List<ButtonDTO> button) {
        this.button = button;
    }

    public static class ButtonDTO {
        private String text;
        private String color;
        private String backColor;
        /**
         * circulation, edit or another action the button runs.
         */
        private String operateType;
        /**
         * active is a String rather than a boolean, so any test on it compares text.
         */
        private String active;
        private String msg;
        private String interfaceURL;
        /**
         * enterParam is null until set, so code that iterates it needs a null check.
         */
        private List<enterParamDTO> enterParam;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getBackColor() {
            return backColor;
        }

        public void setBackColor(String backColor) {
            this.backColor = backColor;
        }

        public String getOperateType() {
            return operateType;
        }

        public void setOperateType(String operateType) {
            this.operateType = operateType;
        }

        public String getActive() {
            return active;
        }

        public void setActive(String active) {
            this.active = active;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getInterfaceURL() {
            return interfaceURL;
        }

        public void setInterfaceURL(String interfaceURL) {
            this.interfaceURL = interfaceURL;
        }

        public List<enterParamDTO> getEnterParam() {
            return enterParam;
        }

        public void setEnterParam(List<enterParamDTO> enterParam) {
            this.enterParam = enterParam;
        }

        /**
         * Parameters the button hands to its interface; they are passed on as JSON, never read.
         */
        public static class enterParamDTO {
        }
    }
}
