package app.listeners;

import android.content.DialogInterface;

import com.brivoria.OnBoardRecord.activity.SelectActivity;

/**
 * Dialog button listener that takes no action for any button.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int zero = SelectActivity.ZERO;
    }
}
