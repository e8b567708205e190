/*
 * Opens the drawing screen in landscape from a SelectActivity dialog. It builds a MainActivity
 * intent with portrait false, routes it through showInterstitialThenStart unless adFree is set,
 * and dismisses the dialog in both cases.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.SelectActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchMainListener implements View.OnClickListener {
    public final SelectActivity activity;
    public final Dialog dialog;

    public LaunchMainListener(SelectActivity selectActivity, Dialog dialog) {
        this.activity = selectActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SelectActivity selectActivity = this.activity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(selectActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
        Intent intent = new Intent(selectActivity, MainActivity.class);
        intent.putExtra("portrait", false);
        // adFree is read on each click, so a later change takes effect without building a new
        // listener.
        if (!selectActivity.adFree) {
            selectActivity.showInterstitialThenStart(intent);
        } else {
            selectActivity.startActivity(intent);
        }
        dialog.dismiss();
    }
}
