/*
 * Draws a circular progress indicator: a full ring, a second arc swept clockwise from the top in
 * proportion to a percentage, and the percentage text centred inside. Each constructor reads the
 * styled attributes into fields, and init() copies them into three paints and applies the initial
 * progress. setProgress() updates the sweep and label, and onDraw() combines them with the current
 * view size.
 */
package com.zalvalio.lanli.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.zalvalio.lanli.R;

import java.text.DecimalFormat;

public class CircleProgressBar extends View {

	private Paint paintCircleBottom = new Paint(); // 绘制圆弧底
	private Paint paintArcTop = new Paint(); // 绘制圆弧顶
	private Paint paintText = new Paint(); // 文字
	/**
	 * Sweep in degrees for the top arc, set only by setProgress().
	 */
	private float _angle;
	private int DEFAULT_WIDTH = 100; // 默认宽度
	private int DEFAULT_HEIGHT = 100; // 默认高度
	private int DEFAULT_RADIUS = 50; // 默认半径

	/**
	 * Label digits without the percent sign, which onDraw() appends.
	 */
	private String progresstxt = "";

	int textColor;
	float textSize;
	int circleColor;
	float circleWidth;
	int arcColor;
	float arcWidth;
	int progress;

	public CircleProgressBar(Context context) {
		super(context);
		readAttributes(context, null, 0);
		init();
	}

	public CircleProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs, 0);
		init();
	}

	private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
		// Attributes are read before init(), because init() copies them into the paints. Every
		// constructor reads them through this method.
		TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
				R.styleable.CircleProgressBar, defStyleAttr, 0);

		textColor = mTypedArray.getColor(R.styleable.CircleProgressBar_arctextColor,
				0xff000000);
		// This is a plain number, not a dimension, and init() treats it as sp, so the default of
		// 80 means 80sp.
		textSize = mTypedArray.getFloat(R.styleable.CircleProgressBar_arctextSize,
				80);
		circleColor = mTypedArray.getColor(R.styleable.CircleProgressBar_circleColor,
				0xffCCCCCC);
		// Both stroke widths go to the paints unchanged, so they are in pixels.
		circleWidth = mTypedArray.getFloat(R.styleable.CircleProgressBar_circleWidth,
				10);
		arcColor = mTypedArray.getColor(R.styleable.CircleProgressBar_arcColor,
				0xffff00ff);
		arcWidth = mTypedArray.getFloat(R.styleable.CircleProgressBar_arcWidth,
				10);
		progress = mTypedArray.getInt(R.styleable.CircleProgressBar_initProgress,
				0);
		Log.i("test15", "textSize=" + textSize);
		mTypedArray.recycle();
	}

	public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		readAttributes(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		// 文字
		paintText.setFlags(Paint.ANTI_ALIAS_FLAG);
		paintText.setStyle(Paint.Style.FILL);
		paintText.setColor(textColor);
		paintText.setTextAlign(Paint.Align.CENTER);
		// Scales the sp value by the display's font density, so with a scaled density of 2 the
		// default of 80 becomes 160 pixels.
		float applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
				textSize, this.getResources().getDisplayMetrics());
		paintText.setTextSize(applyDimension);
		// 底部圆弧
		paintCircleBottom.setFlags(Paint.ANTI_ALIAS_FLAG);
		paintCircleBottom.setStrokeCap(Paint.Cap.ROUND);
		paintCircleBottom.setStyle(Paint.Style.STROKE);
		paintCircleBottom.setColor(circleColor);
		paintCircleBottom.setStrokeWidth(circleWidth);
		// 顶部圆弧
		paintArcTop.setFlags(Paint.ANTI_ALIAS_FLAG);
		paintArcTop.setStrokeCap(Paint.Cap.ROUND);
		paintArcTop.setStyle(Paint.Style.STROKE);
		paintArcTop.setColor(arcColor);
		paintArcTop.setStrokeWidth(arcWidth);
		// The initial value is a percentage, like setProgress()'s, which turns it into the sweep
		// and the label.
		setProgress(progress);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A dimension whose mode is EXACTLY or UNSPECIFIED keeps super's result, and only AT_MOST
		// dimensions are replaced by the defaults.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int widthScpecMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightScpecMode = MeasureSpec.getMode(heightMeasureSpec);
		// 如果宽高都是AT_MOST, 比如 wrap_content时
		if (widthScpecMode == MeasureSpec.AT_MOST
				&& heightScpecMode == MeasureSpec.AT_MOST) {
			// The defaults are raw pixels, so wrap_content gives 100 by 100 pixels at any screen
			// density.
			setMeasuredDimension(DEFAULT_WIDTH, DEFAULT_HEIGHT);
		} else if (widthScpecMode == MeasureSpec.AT_MOST) {
			// 只有宽是AT_MOST
			setMeasuredDimension(DEFAULT_WIDTH, getMeasuredHeight());
		} else if (heightScpecMode == MeasureSpec.AT_MOST) {
			setMeasuredDimension(getMeasuredWidth(), DEFAULT_HEIGHT);
		}

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 获取宽度和高度
		int width = getWidth();
		int height = getHeight();

		int center_x = width / 2;
		int center_y = height / 2;

		// 圆弧半径,园的半径
		float radius_arc = Math.min(center_x, center_y)
				- paintCircleBottom.getStrokeWidth();
		// The radius is half the shorter side minus the ring's stroke width, and a stroke
		// straddles its path. In a 100 by 100 view with a width of 10, the radius is 40 and the
		// ring spans 35 to 45 from the centre, which stays inside the bounds.
		canvas.drawCircle(center_x, center_y, radius_arc, paintCircleBottom);

		RectF oval = new RectF();
		oval.left = center_x - radius_arc;
		oval.top = center_y - radius_arc;
		oval.right = center_x + radius_arc;
		oval.bottom = center_y + radius_arc;

		// Android measures angles clockwise from 3 o'clock, so 270 starts the sweep at 12 o'clock.
		canvas.drawArc(oval, 270, _angle, false, paintArcTop);
		DecimalFormat df = new DecimalFormat("0.##");
		Paint.FontMetrics fontMetrics = paintText.getFontMetrics();
		float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
		// Places the baseline so the text's top-to-bottom box is centred on center_y: half the box
		// height below the centre, minus the part below the baseline.
		float offY = fontTotalHeight / 2 - fontMetrics.bottom;
		float newY = center_y + offY;
		canvas.drawText(progresstxt + "%", center_x, newY, paintText);
	}

	public void setProgress(int progress) {
		progresstxt = progress + "";
		// This is integer math before the float assignment, so 33 percent gives 11880 / 100 = 118
		// degrees and drops the fraction.
		_angle = (progress * 360 / 100);
		invalidate();
	}

}
