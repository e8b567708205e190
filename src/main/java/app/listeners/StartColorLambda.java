/*
 * One-argument callback that takes a color as a boxed number and makes it the start color of the
 * main value seek bar, returning Unit as a Kotlin function type expects.
 */
package app.listeners;

import com.apandroid.colorwheel.gradientseekbar.GradientSeekBar;
import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StartColorLambda extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        ((GradientSeekBar) this.activity.findViewCached(R.id.valueSeekBar_main)).setStartColor(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public StartColorLambda(MainActivity activity) {
        // Arity 1 matches the single-argument invoke; a non-Number argument throws
        // ClassCastException there.
        super(1);
        this.activity = activity;
    }


    public final MainActivity activity;
}
