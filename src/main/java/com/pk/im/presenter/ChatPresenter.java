/*
 * Tracks the current chat's unread count; resetCurrentChatUnreadCount sets it back to zero.
 */
package com.pk.im.presenter;

public class ChatPresenter {
    private int currentChatUnreadCount = 0;


    public void initListener() {
    }

    public void clearMessageAndReLoad() {
    }

    public void resetCurrentChatUnreadCount() {
        currentChatUnreadCount = 0;
    }
}
