/*
 * Keeps the activity and preferences given at construction. Each click fetches
 * R.drawable.backgrnd_white without a theme and sets it on the cached MyView view, then stores the
 * value 1.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;
import kotlin.jvm.internal.Intrinsics;

// Switches the drawing background to white and remembers the mode
public final class BackgroundClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final SharedPreferences prefs;

    public BackgroundClickListener(MainActivity activity, SharedPreferences prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }

    @Override
    public final void onClick(View it) {
        MainActivity activity = this.activity;
        SharedPreferences prefs = this.prefs;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Resources resources = activity.getResources();
        // Passing a null theme resolves the drawable without any theme attributes.
        Drawable background = ResourcesCompat.getDrawable(resources, R.drawable.backgrnd_white, null);
        ((DrawView) activity.findViewCached(R.id.MyView)).setBackground(background);
        // apply updates the in-memory preferences at once and writes to disk asynchronously; the
        // click never reads mode back, so repeated clicks just rewrite 1.
        prefs.edit().putInt("mode", 1).apply();
    }
}
