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

import kotlin.jvm.functions.Function2;

public class GradientSeekBar extends View {
    /** {startColor, endColor}. */
    public int[] gradientColors = {Color.TRANSPARENT, Color.BLACK};
    /** The bar's background. */
    public GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors);

    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float offset;
    private int argb;
    private Function2 colorChangeListener;

    public GradientSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(gradientDrawable);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeWidth(4f);
        thumbPaint.setColor(Color.GRAY);
        updateCurrentColor();
    }

    /** The listener gets (Float offset, Integer argb) whenever the colour is updated. */
    public void setColorChangeListener(Function2 listener) {
        colorChangeListener = listener;
    }

    public void setStartColor(int color) {
        gradientColors[0] = color;
        gradientDrawable.setColors(gradientColors);
        updateCurrentColor();
    }

    public void setOffset(float offset) {
        this.offset = Math.max(0f, Math.min(1f, offset));
        updateCurrentColor();
    }

    public int getArgb() {
        return argb;
    }

    /** The colour at the offset, then the listener, then a redraw. */
    public void updateCurrentColor() {
        argb = ColorUtils.blendARGB(gradientColors[0], gradientColors[1], offset);
        if (colorChangeListener != null) {
            colorChangeListener.invoke(offset, argb);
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
