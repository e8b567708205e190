// Stand-in for colorwheel's ColorWheel (com.apandroid.colorwheel): an HSV wheel; a touch picks hue from the angle and saturation from the distance to the centre.
package com.apandroid.colorwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

public class ColorWheel extends View {
    private static final int[] HUE_COLORS = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};

    private final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint saturationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Function1 colorChangeListener;

    public ColorWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The listener gets each picked colour as an Integer (opaque RGB). */
    public void setColorChangeListener(Function1 listener) {
        colorChangeListener = listener;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius() <= 0) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        huePaint.setShader(new SweepGradient(cx, cy, HUE_COLORS, null));
        saturationPaint.setShader(new RadialGradient(cx, cy, radius(), Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP));
        // Only the hue and saturation layers are drawn. The library's wheel also draws a thumb
        // marking the picked colour; this stub draws none.
        canvas.drawCircle(cx, cy, radius(), huePaint);
        canvas.drawCircle(cx, cy, radius(), saturationPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        float hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        float saturation = Math.min((float) Math.hypot(dx, dy) / radius(), 1f);
        if (colorChangeListener != null) {
            colorChangeListener.invoke(Color.HSVToColor(new float[]{hue, saturation, 1f}));
        }
        invalidate();
        return true;
    }
}
