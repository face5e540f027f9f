package com.pk.im.interfaces;

import android.graphics.Bitmap;

/**
 * Final capture results: either a still bitmap, or a video url with its first frame and duration.
 */
public interface JCameraListener {
    /**
     * 拍摄成功
     * @param bitmap
     */
    void captureSuccess(Bitmap bitmap);

    /**
     * 录制成功
     * @param url
     * @param firstFrame
     * @param time
     */
    void recordSuccess(String url, Bitmap firstFrame, long time);
}
