/*
 * Two-argument callback that keeps the alpha slider in step with a newly picked color. It moves
 * the slider thumb to the color's alpha and repaints the slider's gradient from that color fully
 * transparent to fully opaque. It returns Unit, as a Kotlin function type expects.
 */
package app.listeners;

import android.graphics.Color;

import com.apandroid.colorwheel.gradientseekbar.GradientSeekBar;
import com.apandroid.colorwheel.utils.ColorUtilsKt;
import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlphaColorLambda extends Lambda implements Function2 {

    @Override
    public final Object invoke(Object offset, Object argb) {
        ((Number) offset).floatValue();
        // The second argument carries the ARGB color as a boxed number; anything else throws
        // ClassCastException.
        int intValue = ((Number) argb).intValue();
        GradientSeekBar gradientSeekBar = (GradientSeekBar) this.activity.findViewCached(R.id.valueSeekBar_apha);
        Intrinsics.checkNotNullExpressionValue(gradientSeekBar, "valueSeekBar_apha");
        int alpha = Color.alpha(intValue);
        // Maps alpha 0–255 onto the 0–1 offset range, e.g. alpha 128 gives 128/255 ≈ 0.502; the
        // float casts keep the division from truncating to 0.
        gradientSeekBar.setOffset(((float) alpha) / ((float) 255));
        int transparentColor = ColorUtilsKt.setColorAlpha(intValue, 0);
        int opaqueColor = ColorUtilsKt.setColorAlpha(intValue, 255);
        // The seek bar's own array is edited in place and handed back, with index 0 as the
        // transparent end and index 1 as the opaque end.
        int[] colors = gradientSeekBar.gradientColors;
        colors[0] = transparentColor;
        colors[1] = opaqueColor;
        gradientSeekBar.gradientDrawable.setColors(colors);
        // Called only after setColors, so the update works from the new gradient rather than the
        // old one.
        gradientSeekBar.updateCurrentColor();
        return Unit.INSTANCE;
    }

    public AlphaColorLambda(MainActivity activity) {
        // Arity 2 matches the two-argument invoke.
        super(2);
        this.activity = activity;
    }


    public final MainActivity activity;
}
