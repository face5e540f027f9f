/*
 * Clips the image drawing to a rounded rectangle. The four corner radii are read once from
 * attributes, and the path is rebuilt from the current size on every draw.
 */
package cn.pk.mylibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import cn.pk.mylibrary.R;

/**
 * ImageView with rounded corners: radius sets all four (6dp when not given), the *_radius
 * attributes single corners.
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * Path.addRoundRect takes an x and a y radius per corner, in the order top-left, top-right,
     * bottom-right, bottom-left. setCorner writes the same value into both entries of a pair, so
     * each corner stays circular.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float defRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Custom_Round_Image_View);
        // Every corner attribute falls back to this value, so a per-corner attribute overrides
        // radius for its own corner only.
        float radius = a.getDimension(R.styleable.Custom_Round_Image_View_radius, defRadius);
        setCorner(0, a.getDimension(R.styleable.Custom_Round_Image_View_left_top_radius, radius));
        setCorner(1, a.getDimension(R.styleable.Custom_Round_Image_View_right_top_radius, radius));
        setCorner(2, a.getDimension(R.styleable.Custom_Round_Image_View_right_bottom_radius, radius));
        setCorner(3, a.getDimension(R.styleable.Custom_Round_Image_View_left_bottom_radius, radius));
        a.recycle();
    }

    private void setCorner(int corner, float radius) {
        radii[corner * 2] = radius;
        radii[corner * 2 + 1] = radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radii, Path.Direction.CW);
        // save and restore keep the clip from reaching anything drawn on this canvas after
        // super.onDraw. Clipping before super.onDraw is what rounds the image itself.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
