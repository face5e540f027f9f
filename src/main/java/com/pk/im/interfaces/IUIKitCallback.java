package com.pk.im.interfaces;

/**
 * An abstract class rather than an interface, so onProgress stays optional while onSuccess and
 * onError must be implemented.
 */
public abstract class IUIKitCallback<T> {

    /**
     * 成功回调
     *
     * @param data
     */
    public abstract void onSuccess(T data);

    /**
     * 进度回调
     *
     * @param obj
     */
    public void onProgress(Object obj) {

    }

    /**
     * 发生某些问题
     *
     * @param module
     * @param errCode
     * @param errMsg
     */
    public abstract void onError(String module, int errCode, String errMsg);

}
