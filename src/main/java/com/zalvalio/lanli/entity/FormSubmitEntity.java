/*
 * Holds five Strings, key, type, title, value and text, on one flat mutable object with no
 * nesting. value and text are stored independently, so setting one does not change the other, and
 * every field is null until set.
 */
package com.zalvalio.lanli.entity;

public class FormSubmitEntity {
    private String key;
    private String type;
    private String title;
    private String value;
    private String text;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
