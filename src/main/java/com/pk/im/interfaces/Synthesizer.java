/*
 * Works on a MultiImageData three ways: async load, returning a Bitmap, or drawing on a Canvas.
 */
package com.pk.im.interfaces;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.pk.im.entity.MultiImageData;

public interface Synthesizer {
    boolean asyncLoadImageList(MultiImageData data);

    Bitmap synthesizeImageList(MultiImageData data);

    void drawDrawable(Canvas c, MultiImageData data);
}
