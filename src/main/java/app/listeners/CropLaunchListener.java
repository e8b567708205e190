/*
 * Handles a dialog choice by starting CompressVideo with an "activity" extra of "crop", then
 * closes the gallery. The chosen item's path goes to the new screen through the "ComressVideo"
 * shared preferences file under "inputpath", not through the intent.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.brivoria.OnBoardRecord.activity.CompressVideo;
import com.brivoria.OnBoardRecord.activity.GalleryActivity;

import app.pdf.Photo;
import kotlin.jvm.internal.Intrinsics;

// GalleryActivity dialog option that opens CompressVideo in crop mode for the chosen item.
public final class CropLaunchListener implements DialogInterface.OnClickListener
{
    public final GalleryActivity activity;
    public final Photo photo;

    public CropLaunchListener(final GalleryActivity activity, final Photo photo) {
        this.activity = activity;
        this.photo = photo;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final GalleryActivity activity = this.activity;
        final Photo photoContent = this.photo;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(photoContent, "$photoContent");
        final Intent intent = new Intent(activity, CompressVideo.class);
        intent.putExtra("activity", "crop");
        activity.startActivity(intent);
        // The path is written after startActivity has been called. apply() updates the in-memory
        // preferences at once and writes them to disk in the background.
        activity.getSharedPreferences("ComressVideo", Context.MODE_PRIVATE).edit().putString("inputpath", photoContent.path).apply();
        // finish() takes GalleryActivity off the back stack, so pressing back in CompressVideo
        // does not return to the gallery.
        activity.finish();
    }
}
