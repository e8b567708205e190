/*
 * Dialog button listener that finishes the select screen whenever it is clicked, whichever button
 * was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.brivoria.OnBoardRecord.activity.SelectActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SelectExitListener implements DialogInterface.OnClickListener {
    public final SelectActivity activity;

    public SelectExitListener(SelectActivity selectActivity) {
        this.activity = selectActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SelectActivity selectActivity = this.activity;
        // Fails fast if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(selectActivity, "this$0");
        selectActivity.finish();
    }
}
