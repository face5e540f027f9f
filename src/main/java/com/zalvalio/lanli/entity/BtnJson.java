/*
 * Models a status badge as three levels: BtnJson holds remarks, remarks holds a list of buttons,
 * and each button holds its text and two colour strings. Every field starts null until set.
 */
package com.zalvalio.lanli.entity;

import java.util.List;

/**
 * A status badge kept as JSON in a project's btnJson or a member's statusColor: the first
 * button's text and colours are shown.
 */
public class BtnJson {
    private RemarksDTO remarks;

    public RemarksDTO getRemarks() {
        return remarks;
    }

    public void setRemarks(RemarksDTO remarks) {
        this.remarks = remarks;
    }

    public static class RemarksDTO {
        /**
         * An absent or empty button list has no first button, so code reading button.get(0) must
         * check both cases.
         */
        private List<ButtonDTO> button;

        public List<ButtonDTO> getButton() {
            return button;
        }

        public void setButton(List<ButtonDTO> button) {
            this.button = button;
        }

        public static class ButtonDTO {
            private String text;
            /**
             * color and backColor are plain strings with no format check in this class.
             */
            private String color;
            private String backColor;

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
        }
    }
}
