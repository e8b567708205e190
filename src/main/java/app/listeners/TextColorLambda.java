package app.listeners;

import android.graphics.Color;
import android.widget.TextView;

import com.apandroid.colorwheel.gradientseekbar.GradientSeekBar;
import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

import nb.Intrinsics;

public final class TextColorLambda extends nb.h_2 implements mb.p_2 {

    @Override
    public final Object e(Object offset, Object argb) {
        ((Number) offset).floatValue();
        int intValue = ((Number) argb).intValue();
        GradientSeekBar seekBar = this.seekBar;
        Intrinsics.f(seekBar, "$this$currentColorAlpha");
        int alpha = Color.alpha(seekBar.getArgb());
        ((DrawView) this.activity.findViewCached(R.id.MyView)).setPenColor(intValue, alpha);
        ((TextView) this.activity.findViewCached(R.id.tv_demo)).setTextColor(intValue);
        return db.j_2.a;
    }

    public TextColorLambda(GradientSeekBar gradientSeekBar, MainActivity activity) {
        super(2);
        this.seekBar = gradientSeekBar;
        this.activity = activity;
    }


    public final GradientSeekBar seekBar;

    public final MainActivity activity;
}
