/*
 * Two-choice callback: cancel or confirm, each taking no arguments.
 */
package com.pk.im.interfaces;

public interface TypeListener {
    /**
     * 取消
     */
    void cancel();

    /**
     * 确认
     */
    void confirm();
}
