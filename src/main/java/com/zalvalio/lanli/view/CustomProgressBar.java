/*
 * Draws a pill-shaped track and, once a range is set, a highlighted pill covering slots start to
 * end of a scale split into total equal slots. The shorter constructors chain to the
 * three-argument one, which reads the colours. setStartAndEnd() replaces the range and highlight
 * colour and asks for a redraw.
 */
package com.zalvalio.lanli.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.zalvalio.lanli.R;

public class CustomProgressBar extends View {
    private int bg_color; // 背景色
    private int select_color; //选中背景色

    private RectF rectBg; //背景矩形
    private RectF rectSelectBg; //选中背景矩形

    private int start_point = 0; //开始刻度
    private int end_point = 0; //结束刻度
    /**
     * The width is divided into this many equal slots, and start and end are indices on this
     * scale.
     */
    private int total = 12; //总数

    //画笔
    private Paint backgroundPaint; //背景画笔
    private Paint SelectPaint; // 选中背景画笔
    private Paint borderPaint; //外边框画笔

    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar);

        bg_color = typedArray.getColor(R.styleable.CustomProgressBar_bg_color, Color.parseColor("#EFEFEF"));

        select_color = typedArray.getColor(R.styleable.CustomProgressBar_select_color, Color.parseColor("#F35151"));
        typedArray.recycle();


        init();
    }

    private void init() {
        Log.i("test15", getWidth() + "---" + getHeight());
        backgroundPaint = new Paint();
        backgroundPaint.setColor(bg_color);
        backgroundPaint.setAntiAlias(true);

        SelectPaint = new Paint();
        SelectPaint.setColor(select_color);
        SelectPaint.setAntiAlias(true);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(bg_color);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(1);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rectBg = new RectF(0, 0, getWidth(), getHeight());
        // A corner radius of half the height turns each end into a semicircle.
        canvas.drawRoundRect(rectBg, getHeight() / 2, getHeight() / 2, backgroundPaint);

        // With the initial end of 0, only the track is drawn.
        if (end_point > 0) {
            // Integer division: 300 pixels gives 25 per slot, so start 2 and end 5 span 50 to 125.
            // A width of 310 also gives 25, so the last 10 pixels stay uncovered.
            rectSelectBg = new RectF(start_point * (getWidth() / total), 0, end_point * (getWidth() / total), getHeight());
            canvas.drawRoundRect(rectSelectBg, getHeight() / 2, getHeight() / 2, SelectPaint);
        }
    }

    /**
     * 设置开始终点和颜色
     *
     * @param start
     * @param end
     * @param color
     */
    public void setStartAndEnd(int start, int end, int color) {
        this.start_point = start;
        this.end_point = end;
        this.select_color = color;
        // onDraw() draws with the paint rather than the field, so the new colour shows only
        // because the paint is updated here.
        SelectPaint.setColor(color);
        invalidate();
    }

}
