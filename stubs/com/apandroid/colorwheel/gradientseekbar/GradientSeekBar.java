// Stand-in for colorwheel's GradientSeekBar (com.apandroid.colorwheel.gradientseekbar): a horizontal bar from startColor to endColor whose offset (0..1) picks the colour between them.
package com.apandroid.colorwheel.gradientseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.ColorUtils;

public class GradientSeekBar extends View {
    /** gradientColors: {startColor, endColor}. */
    public int[] q = {Color.TRANSPARENT, Color.BLACK};
    /** gradientDrawable, the bar's background. */
    public GradientDrawable s = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, q);

    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float offset;
    private int argb;
    private mb.p_2 colorChangeListener;

    public GradientSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(s);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeWidth(4f);
        thumbPaint.setColor(Color.GRAY);
        a();
    }

    /** The listener gets (Float offset, Integer argb) whenever the colour is updated. */
    public void setColorChangeListener(mb.p_2 listener) {
        colorChangeListener = listener;
    }

    public void setStartColor(int color) {
        q[0] = color;
        s.setColors(q);
        a();
    }

    public void setOffset(float offset) {
        this.offset = Math.max(0f, Math.min(1f, offset));
        a();
    }

    public int getArgb() {
        return argb;
    }

    /** updateCurrentColor: the colour at the offset, then the listener, then a redraw. */
    public void a() {
        argb = ColorUtils.blendARGB(q[0], q[1], offset);
        if (colorChangeListener != null) {
            colorChangeListener.e(offset, argb);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(offset * getWidth(), getHeight() / 2f, getHeight() / 2f - 2f, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        setOffset(event.getX() / getWidth());
        return true;
    }
}
