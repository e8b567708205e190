/*
 * Applies a newly picked color to the pen and to the demo text, taking the pen's alpha from a
 * separate captured seek bar rather than from the picked color.
 */
package app.listeners;

import android.graphics.Color;
import android.widget.TextView;

import com.apandroid.colorwheel.gradientseekbar.GradientSeekBar;
import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextColorLambda extends Lambda implements Function2 {

    @Override
    public final Object invoke(Object offset, Object argb) {
        ((Number) offset).floatValue();
        int intValue = ((Number) argb).intValue();
        GradientSeekBar seekBar = this.seekBar;
        Intrinsics.checkNotNullParameter(seekBar, "$this$currentColorAlpha");
        // Alpha comes from the captured seek bar's current ARGB, so the pen call gets the bar's
        // alpha whatever alpha the picked color carries.
        int alpha = Color.alpha(seekBar.getArgb());
        ((DrawView) this.activity.findViewCached(R.id.MyView)).setPenColor(intValue, alpha);
        ((TextView) this.activity.findViewCached(R.id.tv_demo)).setTextColor(intValue);
        return Unit.INSTANCE;
    }

    public TextColorLambda(GradientSeekBar gradientSeekBar, MainActivity activity) {
        // Arity 2 matches invoke's offset and color arguments; e.g. a picked 0xFFFF0000 with the
        // bar at alpha 128 passes that color and 128 to setPenColor, while the text gets the color
        // unchanged.
        super(2);
        this.seekBar = gradientSeekBar;
        this.activity = activity;
    }


    public final GradientSeekBar seekBar;

    public final MainActivity activity;
}
