/*
 * Contract for a camera state: each method is one action, from preview start, switching and focus
 * to capture, recording, zoom and flash; focus results arrive through a
 * CameraInterface.FocusCallback.
 */
package com.pk.im.interfaces;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.pk.im.view.CameraInterface;

public interface State {
    void start(SurfaceHolder holder, float screenProp);

    // 停止拍照
    void stop();

    void foucs(float x, float y, CameraInterface.FocusCallback callback);

    void swtich(SurfaceHolder holder, float screenProp);

    void restart();

    void capture();

    void record(Surface surface, float screenProp);

    void stopRecord(boolean isShort, long time);

    void cancle( SurfaceHolder holder, float screenProp);

    void confirm();

    void zoom(float zoom, int type);

    void flash(String mode);
}
