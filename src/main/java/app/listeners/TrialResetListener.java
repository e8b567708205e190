package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.brivoria.OnBoardRecord.activity.SelectActivity;
import com.brivoria.OnBoardRecord.services.TimerService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button handler. It deletes the SystemData folder, moves the stored expiry to one day
 * past the remaining time, and starts the timer service again.
 */
public final class TrialResetListener implements DialogInterface.OnClickListener {
    public final SelectActivity activity;

    public TrialResetListener(SelectActivity selectActivity) {
        this.activity = selectActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SelectActivity selectActivity = this.activity;
        Intrinsics.checkNotNullParameter(selectActivity, "this$0");
        if (selectActivity.systemDataFolder.exists()) {
            selectActivity.systemDataFolder.delete();
        }
        long remainingMillis = selectActivity.remainingMillis;
        // The file name and key must match the ones the expiry reader uses. apply() updates the
        // in-memory preferences at once, so later readers in this process see the new value.
        SharedPreferences sharedPreferences = selectActivity.getSharedPreferences("BillingActivity", 0);
        Intrinsics.checkNotNull(sharedPreferences);
        // new expiry: now + remaining time + one day
        sharedPreferences.edit().putLong("futureTime", System.currentTimeMillis() + remainingMillis + 86400000).apply();
        selectActivity.startService(new Intent(selectActivity, TimerService.class));
    }
}
