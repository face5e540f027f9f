/*
 * Callback with one no-argument method, invoked on a click.
 */
package com.pk.im.interfaces;

public interface ClickListener {
    /**
     * 拍照回调
     */
    void onClick();
}
