/*
 * A self-drawn toggle. A click flips checked through setChecked, which only stores the value and
 * invalidates, and then notifies the listener. onDraw paints the track and the knob from checked
 * alone. Measuring asks for 48 by 28 dp unless the parent's spec decides otherwise.
 */
package cn.pk.mylibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import cn.pk.mylibrary.R;

/**
 * On/off switch: a rounded track (buttonColor when on, grey when off) with a white knob. A tap
 * toggles it and tells the listener; setChecked changes it without telling.
 */
public class SwitchButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int buttonColor;
    private boolean checked;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        buttonColor = a.getColor(R.styleable.SwitchButton_buttonColor, 0xFF285CBD);
        a.recycle();
        setClickable(true);
        // The listener receives the new state, because it is read after setChecked has changed it.
        setOnClickListener(v -> {
            setChecked(!checked);
            if (mOnCheckedChangeListener != null) {
                mOnCheckedChangeListener.OnCheckedChanged(checked);
            }
        });
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setmOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, getResources().getDisplayMetrics());
        // resolveSize keeps 48×28 dp under UNSPECIFIED, caps it at the parent's size under
        // AT_MOST, and takes the parent's size under EXACTLY.
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The switch keeps a 12:7 shape at the right end of the view, centred vertically.
        float h = Math.min(getHeight(), getWidth() * 7f / 12f);
        // Example: a 200×56 px view gives h = min(56, 116.7) = 56 and w = 96, so the track spans x
        // from 104 to 200. A 60×56 view gives h = 35, w = 60 and top = 10.5.
        float w = h * 12f / 7f;
        float left = getWidth() - w;
        float top = (getHeight() - h) / 2f;
        rect.set(left, top, left + w, top + h);
        paint.setColor(checked ? buttonColor : 0xFFCECECE);
        canvas.drawRoundRect(rect, h / 2f, h / 2f, paint);
        // The knob radius leaves a ring of h/14 inside the track; for h = 56 the radius is 24
        // against a half-height of 28, which leaves a 4 px border. When checked, the knob centre
        // sits one half-height in from the right end; when not, one half-height in from the left.
        float knob = h / 2f - h / 14f;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(checked ? left + w - h / 2f : left + h / 2f, top + h / 2f, knob, paint);
    }

    public interface OnCheckedChangeListener {
        void OnCheckedChanged(boolean isChecked);
    }
}
