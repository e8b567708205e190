/*
 * Closes the gallery from a dialog. Each click finishes the GalleryActivity and dismisses the
 * dialog it was built with; ExitAdClickListener attaches it to its placeholder's exit image.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.brivoria.OnBoardRecord.activity.GalleryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishDialogClickListener implements View.OnClickListener {
    public final GalleryActivity activity;
    public final Dialog dialog;

    public FinishDialogClickListener(GalleryActivity galleryActivity, Dialog dialog) {
        this.activity = galleryActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        GalleryActivity galleryActivity = this.activity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(galleryActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
        // The dialog is dismissed as well, so it is not left attached to the finishing activity.
        galleryActivity.finish();
        dialog.dismiss();
    }
}
