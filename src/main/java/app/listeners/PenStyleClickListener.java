/*
 * Click handler that sets pen type 2 on the drawing view and saves 2 under "penhandkey".
 * PenHandClickListener (5) and NibClickListener mode 0 (3) share that key, so whichever was tapped
 * last is stored.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

public final class PenStyleClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final SharedPreferences prefs;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        SharedPreferences sharedPreferences = this.prefs;
        ((DrawView) mainActivity.findViewCached(R.id.MyView)).setPenType(2);
        // apply writes asynchronously, while setPenType has already changed the view.
        sharedPreferences.edit().putInt("penhandkey", 2).apply();
    }

    public PenStyleClickListener(MainActivity mainActivity, SharedPreferences sharedPreferences) {
        this.activity = mainActivity;
        this.prefs = sharedPreferences;
    }
}
