package com.pk.im.interfaces;

import android.graphics.Bitmap;

/**
 * explain：实现相机SurfaceView的基本功能接口
 */
public interface CameraView {
    /**
     * 重置状态
     * @param state
     */
    void resetState(int state);

    /**
     * 确认状态
     * @param state
     */
    void confirmState(int state);

    /**
     * 开启录像
     */
    void startPreviewCallback();

    /**
     * 播放视频
     * @param firstFrame
     * @param url
     */
    void playVideo(Bitmap firstFrame, String url);

    /**
     * 停止播放
     */
    void stopVideo();

    /**
     * Shows a captured still image; isVertical tells the view how the bitmap is oriented.
     */
    void showPicture(Bitmap bitmap, boolean isVertical);

    /**
     * Shows a short hint text to the user.
     */
    void setTip(String tip);

    /**
     * 处理聚焦
     * @param x
     * @param y
     * @return
     */
    boolean handlerFoucs(float x, float y);
}
