/*
 * Holds the same outer fields as SocketBody except date, with text reduced to a single message.
 * The class has setters only, so nothing in it reads the values back.
 */
package com.pk.im.entity;

/**
 * The heartbeat frame WebSocketManager sends: type "heart", to "server", text.message "heart".
 */
public class Heart {
    private String from;
    private String to;
    private String name;
    private String photo;
    private String type;
    /**
     * The message sits nested under text, which matches the shape of SocketBody's text object.
     */
    private TextDTO text;

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setText(TextDTO text) {
        this.text = text;
    }

    public static class TextDTO {
        private String message;

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
