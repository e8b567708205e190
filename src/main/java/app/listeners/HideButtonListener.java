/*
 * Click handler for the hide-buttons toggle. It stores the toggle's checked state under btnhide
 * and tells the user the change applies after the whiteboard restarts.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.brivoria.OnBoardRecord.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HideButtonListener implements View.OnClickListener {
    public final MainActivity activity;
    public final SharedPreferences prefs;
    public final ToggleButton hideToggle;

    public HideButtonListener(ToggleButton toggleButton, SharedPreferences sharedPreferences, MainActivity mainActivity) {
        this.hideToggle = toggleButton;
        this.prefs = sharedPreferences;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        ToggleButton hidebtn = this.hideToggle;
        SharedPreferences prefs = this.prefs;
        MainActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(hidebtn, "$hidebtn");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Both branches save the same isChecked value and show the same toast; they differ only in
        // order. prefs is dereferenced without a null check, so it must be non-null when the
        // listener is built.
        if (hidebtn.isChecked()) {
            prefs.edit().putBoolean("btnhide", hidebtn.isChecked()).apply();
            Toast.makeText(this$0, "apply after restart whiteboard", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this$0, "apply after restart whiteboard", Toast.LENGTH_SHORT).show();
        prefs.edit().putBoolean("btnhide", hidebtn.isChecked()).apply();
    }
}
