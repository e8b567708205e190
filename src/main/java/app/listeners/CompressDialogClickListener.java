/*
 * Dialog button handler that hands the CompressVideo activity it was built with to
 * CompressVideo.returnToGallery.
 */
package app.listeners;

import android.content.DialogInterface;

import com.brivoria.OnBoardRecord.activity.CompressVideo;

public final class CompressDialogClickListener implements DialogInterface.OnClickListener {
    public final CompressVideo compressVideo;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CompressVideo.returnToGallery(compressVideo);
    }

    public CompressDialogClickListener(CompressVideo compressVideo) {
        this.compressVideo = compressVideo;
    }
}
