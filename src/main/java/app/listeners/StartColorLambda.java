package app.listeners;

import com.apandroid.colorwheel.gradientseekbar.GradientSeekBar;
import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;

public final class StartColorLambda extends nb.h_2 implements mb.l_2 {

    @Override
    public final Object c(Object obj) {
        ((GradientSeekBar) this.activity.findViewCached(R.id.valueSeekBar_main)).setStartColor(((Number) obj).intValue());
        return db.j_2.a;
    }

    public StartColorLambda(MainActivity activity) {
        super(1);
        this.activity = activity;
    }


    public final MainActivity activity;
}
