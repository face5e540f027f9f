/*
 * Draws one dot per emoji page and highlights the one for the page shown; InputView calls init
 * once with the page count and select on each page change.
 */
package com.pk.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pk.im.R;

/**
 * The row of dots under the emoji pages; the dot of the page shown is highlighted.
 */
public class EmojiIndicatorView extends LinearLayout {

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void init(int count) {
        removeAllViews();
        // Six dp in pixels: at density 2.0 each dot is 12 px with 6 px of margin on either side.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        // Page 0 is highlighted first; with count 0 there are no dots to mark.
        select(0);
    }

    /**
     * An index outside the dots leaves all of them unhighlighted.
     */
    public void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(
                    i == index ? R.drawable.indicator_point_select : R.drawable.indicator_point_nomal);
        }
    }
}
