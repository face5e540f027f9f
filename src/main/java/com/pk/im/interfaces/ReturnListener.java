/*
 * Single no-argument callback signalling a return or cancel.
 */
package com.pk.im.interfaces;

public interface ReturnListener {
    /**
     * 取消
     */
    void onReturn();
}
