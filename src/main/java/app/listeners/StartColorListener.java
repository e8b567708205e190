package app.listeners;

import com.apandroid.colorwheel.gradientseekbar.GradientSeekBar;

/**
 * Forwards each colour from the wheel, received as a Number, to the bar as its start colour.
 */
public final class StartColorListener extends nb.h_2 implements mb.l_2 {
    public final GradientSeekBar bar;

    @Override
    public final Object c(Object obj) {
        int intValue = ((Number) obj).intValue();
        bar.setStartColor(intValue);
        return db.j_2.a;
    }

    public StartColorListener(GradientSeekBar gradientSeekBar) {
        super(1);
        this.bar = gradientSeekBar;
    }
}
