/*
 * Two-argument Kotlin lambda used as the gradient bar's colour callback. It applies the colour it
 * receives to the drawing view's background and saves it in the shared preferences.
 */
package app.listeners;

import android.content.SharedPreferences;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PaintColorListener extends Lambda implements Function2 {
    public final MainActivity activity;
    public final SharedPreferences prefs;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj).floatValue();
        int intValue = ((Number) obj2).intValue();
        ((DrawView) this.activity.findViewCached(R.id.MyView)).setBackgroundColor(intValue);
        // Stores mode 4 and the colour as two separate edits, each applied on its own, so the
        // background mode and its colour are saved together on every change.
        this.prefs.edit().putInt("mode", 4).apply();
        this.prefs.edit().putInt("color", intValue).apply();
        return Unit.INSTANCE;
    }

    public PaintColorListener(MainActivity mainActivity, SharedPreferences sharedPreferences) {
        // Arity 2 matches the two arguments that invoke accepts.
        super(2);
        this.activity = mainActivity;
        this.prefs = sharedPreferences;
    }
}
