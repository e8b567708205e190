/*
 * Button handler that closes a SelectActivity dialog and then starts an intent supplied when the
 * listener was built. The intent is held by reference, so startActivity receives it as it stands
 * at click time.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.brivoria.OnBoardRecord.activity.SelectActivity;

import kotlin.jvm.internal.Intrinsics;

// Closes the SelectActivity dialog and starts the given intent.
public final class DismissAndLaunchListener implements View.OnClickListener
{
    public final Dialog dialog;
    public final SelectActivity activity;
    public final Intent intent;

    public DismissAndLaunchListener(final Dialog dialog, final SelectActivity activity, final Intent intent) {
        this.dialog = dialog;
        this.activity = activity;
        this.intent = intent;
    }
    
    @Override
    public final void onClick(final View view) {
        final Dialog alertDialog = this.dialog;
        final SelectActivity activity = this.activity;
        final Intent intent = this.intent;
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(intent, "$intent");
        // The dialog is closed before the launch, so it is not still showing when the user comes
        // back to SelectActivity.
        alertDialog.dismiss();
        activity.startActivity(intent);
    }
}
