/*
 * A chat message whose content is the plain string held in text.
 */
package com.pk.im.entity;

public class TextMessageBean extends TUIMessageBean {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
