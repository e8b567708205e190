/*
 * One-argument Kotlin lambda for the colour wheel. It forwards each picked colour int to the
 * gradient bar as its start colour and returns Unit.
 */
package app.listeners;

import com.apandroid.colorwheel.gradientseekbar.GradientSeekBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StartColorListener extends Lambda implements Function1 {
    public final GradientSeekBar bar;

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        bar.setStartColor(intValue);
        return Unit.INSTANCE;
    }

    public StartColorListener(GradientSeekBar gradientSeekBar) {
        // Arity 1 matches the single colour argument of invoke.
        super(1);
        this.bar = gradientSeekBar;
    }
}
