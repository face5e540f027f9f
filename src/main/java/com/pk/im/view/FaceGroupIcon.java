package com.pk.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.pk.im.databinding.FaceGroupIconBinding;

/**
 * A tab of the emoji panel's group bar, showing its group's icon.
 */
public class FaceGroupIcon extends RelativeLayout {

    public FaceGroupIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        FaceGroupIconBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
