/*
 * Horizontal tab strip. addItem numbers each tab by the order it was added and gives it an equal
 * share of the width. Each tap goes through select, which moves the selected flag from the old tab
 * to the new one and then calls the listener. mCurrentPosition is the only record of the chosen
 * tab, and it starts at 0.
 */
package cn.pk.mylibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of BottomBarTab items sharing the width; the first tab starts selected. A tap (or
 * setCurrentItem) selects a tab and tells the listener.
 */
public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    private int mCurrentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * The click listener reads the tab's position only when the tab is tapped, so setting the
     * position after attaching the listener still works. Returning this lets calls chain.
     */
    public BottomBar addItem(final BottomBarTab tab) {
        tab.setOnClickListener(v -> select(tab.getTabPosition()));
        tab.setTabPosition(mTabs.size());
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mTabs.add(tab);
        return this;
    }

    public void setCurrentItem(int position) {
        select(position);
    }

    /**
     * Both position and mCurrentPosition must be indices of added tabs, or mTabs.get throws. A tap
     * on the current tab only fires onTabReselected. Going from tab 0 to tab 2 calls
     * onTabSelected(2, 0) and then onTabUnselected(0).
     */
    private void select(int position) {
        if (position == mCurrentPosition) {
            if (mListener != null) {
                mListener.onTabReselected(position);
            }
            return;
        }
        int prePosition = mCurrentPosition;
        mTabs.get(prePosition).setSelected(false);
        mTabs.get(position).setSelected(true);
        mCurrentPosition = position;
        if (mListener != null) {
            mListener.onTabSelected(position, prePosition);
            mListener.onTabUnselected(prePosition);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
