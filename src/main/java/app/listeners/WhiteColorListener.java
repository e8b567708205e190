/*
 * Click handler that turns the whiteboard background white and saves the choice to preferences as
 * mode 4 with colour -1.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

import kotlin.jvm.internal.Intrinsics;

public final class WhiteColorListener implements View.OnClickListener {
    public final MainActivity activity;
    public final SharedPreferences prefs;

    public WhiteColorListener(MainActivity mainActivity, SharedPreferences sharedPreferences) {
        this.activity = mainActivity;
        this.prefs = sharedPreferences;
    }

    @Override
    public final void onClick(View view) {
        MainActivity this$0 = this.activity;
        SharedPreferences prefs = this.prefs;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((DrawView) this$0.findViewCached(R.id.MyView)).setBackgroundColor(-1);
        prefs.edit().putInt("mode", 4).apply();
        prefs.edit().putInt("color", -1).apply();
    }
}
