package app.listeners;

import android.content.DialogInterface;

// Dialog button of GalleryActivity that does nothing.
public final class NoOpDialogListener implements DialogInterface.OnClickListener
{
    /**
     * AlertDialog buttons dismiss the dialog themselves, so nothing is done here.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
