/*
 * A bottom-navigation tab built entirely in code: a FrameLayout holding a vertical
 * icon-above-title column, with an unread-count bubble laid over it. setSelected swaps the icon
 * between the normal and selected resources and switches the title color. setTabPosition records
 * the tab index and selects the tab at index 0. The unread count is kept only as the bubble's
 * text, and getUnreadCount parses it back.
 */
package cn.pk.mylibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.core.content.ContextCompat;

public class BottomBarTab extends FrameLayout {
    private Context mContext;

    private ImageView mIcon;
    private TextView mTvTitle;

    /**
     * Stays -1 until setTabPosition is called.
     */
    private int mTabPosition = -1;
    //未读消息数量
    private TextView mTvUnreadCount;
    /**
     * Drawable resource ids shown when unselected (micon) and selected (mselicon).
     */
    private int micon;
    private int mselicon;

    /**
     * The two shorter constructors delegate here with null attrs and default style 0, so init runs
     * exactly once per instance.
     */
    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr, int icon, int selecticon, CharSequence title) {
        super(context, attrs, defStyleAttr);
        init(context, icon, selecticon, title);
    }

    public BottomBarTab(Context context, int icon, int selecticon, CharSequence title) {
        this(context, null,icon, selecticon, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int icon, int selecticon,  CharSequence title) {
        this(context, attrs, 0, icon, selecticon, title);
    }

    private void init(Context context, int icon, int selecticon, CharSequence title) {
        mContext = context;
        micon = icon;
        mselicon = selecticon;

        // Uses the theme's borderless selectable background as touch feedback; the TypedArray is
        // recycled once it has been read.
        TypedArray array = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
        setBackgroundDrawable(array.getDrawable(0));
        array.recycle();

        //图标
        LinearLayout llContainer = new LinearLayout(context);
        llContainer.setOrientation(LinearLayout.VERTICAL);
        llContainer.setGravity(Gravity.CENTER);
        LayoutParams flLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        flLayoutParams.gravity = Gravity.CENTER;
        llContainer.setLayoutParams(flLayoutParams);

        mIcon = new ImageView(context);
        // The icon is a fixed 20dp square converted to pixels for the current display.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(size, size);
        mIcon.setImageResource(icon);
        mIcon.setLayoutParams(iconParams);
        llContainer.addView(mIcon);

        //标题
        mTvTitle = new TextView(context);
        mTvTitle.setText(title);
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        mTvTitle.setTextSize(12);
        // Every tab starts with unselected colors; only setSelected(true) applies the selected
        // color and icon.
        mTvTitle.setTextColor(ContextCompat.getColor(context, cn.pk.mylibrary.R.color.tab_unselect));
        mTvTitle.setLayoutParams(tvParams);
        llContainer.addView(mTvTitle);

        addView(llContainer);

        //未读红点
        int bubbleSize = dip2px(context, 20);
        int bubblePadind = dip2px(context, 5);
        mTvUnreadCount = new TextView(context);
        mTvUnreadCount.setBackgroundResource(cn.pk.mylibrary.R.drawable.bg_msg_bubble);
        mTvUnreadCount.setMinWidth(bubbleSize);
        mTvUnreadCount.setTextColor(Color.WHITE);
        mTvUnreadCount.setPadding(bubblePadind, 0, bubblePadind, 0);
        mTvUnreadCount.setGravity(Gravity.CENTER);

        // In a FrameLayout with center gravity, the left margin moves the bubble right and the
        // bottom margin moves it up, from the center toward the icon's upper right.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, bubbleSize);
        lp.gravity = Gravity.CENTER;
        lp.leftMargin = dip2px(context, 17);
        lp.bottomMargin = dip2px(context, 14);
        mTvUnreadCount.setLayoutParams(lp);
        // Hidden until setUnreadCount receives a positive value.
        mTvUnreadCount.setVisibility(GONE);

        addView(mTvUnreadCount);
    }

    /**
     * 设置选中状态
     *
     * @param selected
     */
    @Override
    public void setSelected(boolean selected) {
        // Calls super first so the view's own selected state is updated before the icon and color
        // are swapped.
        super.setSelected(selected);
        //切换选中和非选中状态下  tab的图片和文字颜色
        if (selected) {
            mIcon.setImageResource(mselicon);
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, cn.pk.mylibrary.R.color._285CBD));
        } else {
            mIcon.setImageResource(micon);
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, cn.pk.mylibrary.R.color.tab_unselect));
        }
    }

    public void setTabPosition(int position) {
        mTabPosition = position;
        // Only position 0 selects itself here; other positions leave the selection state
        // unchanged.
        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }

    public void setUnreadCount(int unreadCount) {
        // Zero or a negative count hides the bubble and resets its text to "0".
        if(unreadCount <= 0){
            mTvUnreadCount.setText(String.valueOf(0));
            mTvUnreadCount.setVisibility(GONE);
            return;
        }
        mTvUnreadCount.setVisibility(VISIBLE);
        // Counts over 99 are capped in the display, e.g. 150 shows "99+".
        if (unreadCount > 99) {
            mTvUnreadCount.setText("99+");
        } else {
            mTvUnreadCount.setText(String.valueOf(unreadCount));
        }

    }

    public int getUnreadCount() {
        if (TextUtils.isEmpty(mTvUnreadCount.getText())) {
            return 0;
        }
        // "99+" reads back as 99, so any count above 99 is not recovered exactly.
        if (mTvUnreadCount.getText().toString().equals("99+")) {
            return 99;
        }
        // Text that is not a number falls back to 0.
        int unreadCount = 0;
        try {
            unreadCount = Integer.valueOf(mTvUnreadCount.getText().toString());
        } catch (Exception e) {
        }
        return unreadCount;
    }

    /**
     * Converts dp to pixels with the display density and truncates toward zero.
     */
    private int dip2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

}
