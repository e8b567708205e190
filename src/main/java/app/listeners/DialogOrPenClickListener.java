/*
 * Serves two unrelated click actions chosen by kind, and the type of the extra object depends on
 * that choice. Kind 0 is the exit button of a dialog: it stops any running recording, clears three
 * premium flags, closes the app and dismisses the dialog. Any other kind switches the draw view to
 * pen type 1 and saves that choice.
 */
package app.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ToggleButton;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

import kotlin.jvm.internal.Intrinsics;

public final class DialogOrPenClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Only case 0 is listed; every other kind falls through to the pen code after the switch.
        switch (kind) {

            case 0: {
                MainActivity mainActivity = this.activity;
                // For kind 0 the extra must be a Dialog, or this cast throws ClassCastException.
                Dialog dialog = (Dialog) this.extra;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
                // A checked record toggle is taken as recording in progress, so recording and its
                // service are stopped before leaving.
                if (((ToggleButton) mainActivity.findViewCached(R.id.record1_stop)).isChecked()) {
                    mainActivity.stopRecording();
                    mainActivity.stopRecordService();
                }
                // Mode 0 is Context.MODE_PRIVATE; the three flags are reset to false on every exit
                // through this button.
                SharedPreferences prefs = mainActivity.getSharedPreferences("MainActivity", 0);
                prefs.edit().putBoolean("premium1", false).apply();
                prefs.edit().putBoolean("premium2", false).apply();
                prefs.edit().putBoolean("premium3", false).apply();
                // closeApp is used unless ads were removed, in which case the activity just
                // finishes.
                if (!mainActivity.adRemoved) {
                    mainActivity.closeApp();
                } else {
                    mainActivity.finish();
                }
                dialog.dismiss();
                return;
            }
        }
        MainActivity mainActivity = this.activity;
        // For the other kinds the extra must be a SharedPreferences.
        SharedPreferences sharedPreferences = (SharedPreferences) this.extra;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        ((DrawView) mainActivity.findViewCached(R.id.MyView)).setPenType(1);
        // Persisted under penhandkey as 1, matching the pen type just set on the view.
        sharedPreferences.edit().putInt("penhandkey", 1).apply();
    }

    public DialogOrPenClickListener(MainActivity callback, Object extra, int i) {
        this.kind=i;
        this.activity = callback;
        this.extra = extra;
    }


    public final MainActivity activity;

    public final Object extra;

    public final int kind;
}
