/*
 * Caps the width this FrameLayout measures at. The constructor reads the max_width_style maxWidth
 * dimension once into mMaxWidth. Each onMeasure then shrinks any incoming width spec larger than
 * that before FrameLayout's own measuring runs.
 */
package com.pk.im.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pk.im.R;

/**
 * A FrameLayout no wider than its maxWidth attribute (unlimited when unset): the bubble of a
 * message row.
 */
public class MaxWidthFrameLayout extends FrameLayout {
    private final int mMaxWidth;

    public MaxWidthFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.max_width_style);
        mMaxWidth = a.getDimensionPixelSize(R.styleable.max_width_style_maxWidth, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A cap of 0, the default when the attribute is unset, switches the check off. With
        // maxWidth 240px, an EXACTLY 400 spec becomes EXACTLY 240, and a 200 spec passes through
        // untouched.
        if (mMaxWidth > 0 && width > mMaxWidth) {
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            // UNSPECIFIED becomes AT_MOST so the clamped size acts as a ceiling; EXACTLY and
            // AT_MOST keep their mode.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxWidth,
                    mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : mode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
