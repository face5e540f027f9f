package com.pk.im.event;

/**
 * Posted on the default EventBus for every text frame the WebSocket receives; message is the raw
 * frame (a SocketBody as JSON).
 */
public class SocketEvent {
    private final String message;

    public SocketEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
