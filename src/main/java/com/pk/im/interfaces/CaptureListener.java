package com.pk.im.interfaces;

/**
 * Callbacks from the capture control; recordShort and recordEnd both receive the recorded time.
 */
public interface CaptureListener {
    /**
     * 拍照
     */
    void takePictures();

    /**
     * 录制前
     */
    void recordStart();

    /**
     * 时间过短
     * @param time
     */
    void recordShort(long time);

    /**
     * 录制结束
     * @param time
     */
    void recordEnd(long time);

    /**
     * 缩放
     * @param zoom
     */
    void recordZoom(float zoom);

    /**
     * 错误
     */
    void recordError();

}
