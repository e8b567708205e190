/*
 * Dialog button listener whose onClick does nothing, whichever button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;


public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
