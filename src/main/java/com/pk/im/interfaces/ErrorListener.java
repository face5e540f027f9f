/*
 * Reports a general error or a missing audio permission separately.
 */
package com.pk.im.interfaces;

public interface ErrorListener {
    /**
     * 异常回调
     */
    void onError();

    /**
     * 没有录音权限
     */
    void AudioPermissionError();
}
