package com.pk.im.event;

/**
 * A message notice for the conversation list, which subscribes to it.
 */
public class MessageEvent {
    private String message;

    public String getMessage() {
        return message;
    }
}
