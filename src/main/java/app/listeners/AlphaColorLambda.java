package app.listeners;

import android.graphics.Color;

import com.apandroid.colorwheel.gradientseekbar.GradientSeekBar;
import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;

import nb.Intrinsics;

public final class AlphaColorLambda extends nb.h_2 implements mb.p_2 {

    @Override
    public final Object e(Object offset, Object argb) {
        ((Number) offset).floatValue();
        int intValue = ((Number) argb).intValue();
        GradientSeekBar gradientSeekBar = (GradientSeekBar) this.activity.findViewCached(R.id.valueSeekBar_apha);
        Intrinsics.e(gradientSeekBar, "valueSeekBar_apha");
        int alpha = Color.alpha(intValue);
        gradientSeekBar.setOffset(((float) alpha) / ((float) 255));
        int transparentColor = m2.a_2.a(intValue, 0);
        int opaqueColor = m2.a_2.a(intValue, 255);
        int[] colors = gradientSeekBar.q;
        colors[0] = transparentColor;
        colors[1] = opaqueColor;
        gradientSeekBar.s.setColors(colors);
        gradientSeekBar.a();
        return db.j_2.a;
    }

    public AlphaColorLambda(MainActivity activity) {
        super(2);
        this.activity = activity;
    }


    public final MainActivity activity;
}
