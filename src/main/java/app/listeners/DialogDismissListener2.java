/*
 * Closes a MainActivity dialog on click and then sets the activity's longPressEnabled flag to
 * false.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.brivoria.OnBoardRecord.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

// Dismisses the dialog and clears MainActivity's long-press flag.
public final class DialogDismissListener2 implements View.OnClickListener
{
    public final Dialog dialog;
    public final MainActivity activity;

    public DialogDismissListener2(final Dialog dialog, final MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final Dialog dialog = this.dialog;
        final MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter((Object)dialog, "$dialog");
        Intrinsics.checkNotNullParameter((Object)activity, "this$0");
        dialog.dismiss();
        // Clearing the flag here means every dismissal through this button leaves long-press
        // turned off, whatever its earlier value was.
        activity.longPressEnabled = false;
    }
}
