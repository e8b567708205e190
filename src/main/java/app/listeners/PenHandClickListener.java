/*
 * Click handler that sets pen type 5 on the drawing view and saves 5 under "penhandkey".
 * PenStyleClickListener (2) and NibClickListener mode 0 (3) write the same key, so the last button
 * tapped is the one stored.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

public final class PenHandClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final SharedPreferences prefs;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        SharedPreferences sharedPreferences = this.prefs;
        ((DrawView) mainActivity.findViewCached(R.id.MyView)).setPenType(5);
        // The view is changed before the preference, so the drawing updates even though apply
        // writes asynchronously.
        sharedPreferences.edit().putInt("penhandkey", 5).apply();
    }

    public PenHandClickListener(MainActivity mainActivity, SharedPreferences sharedPreferences) {
        this.activity = mainActivity;
        this.prefs = sharedPreferences;
    }
}
