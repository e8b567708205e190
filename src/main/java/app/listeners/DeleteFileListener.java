/*
 * Deletes a gallery item's file, keeps GalleryActivity's photos list and its RecyclerView adapter
 * in step, and then closes the confirmation dialog. The list entry at position is removed whether
 * or not the file was deleted, so position must be a valid index into photos when the click
 * happens.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.GalleryActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

// Deletes the file, removes it from GalleryActivity's list and closes the dialog.
public final class DeleteFileListener implements View.OnClickListener
{
    public final File file;
    public final GalleryActivity activity;
    public final int position;
    public final Dialog dialog;

    public DeleteFileListener(final File file, final GalleryActivity activity, final int position, final Dialog dialog) {
        this.file = file;
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        final File target = this.file;
        final GalleryActivity activity = this.activity;
        final int position = this.position;
        final Dialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter((Object)target, "$target");
        Intrinsics.checkNotNullParameter((Object)activity, "this$0");
        Intrinsics.checkNotNullParameter((Object)alertDialog, "$alertDialog");
        // The delete is only attempted for an existing, writable, regular file. The result of
        // delete() is not checked, so the log line records an attempt rather than a confirmed
        // removal.
        if (target.exists() && target.isFile() && target.canWrite()) {
            target.delete();
            final StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(target.getName());
            Log.d("d_file", sb.toString());
        }
        // Removing the entry shifts later items down by one. For example, deleting position 2 of 5
        // leaves 4 items, and the old items 3 and 4 become 2 and 3.
        activity.photos.remove(position);
        RecyclerView.Adapter adapter = ((RecyclerView)activity.findViewById(R.id.recycler)).getAdapter();
        Intrinsics.checkNotNull((Object)adapter);
        adapter.notifyItemRemoved(position);
        adapter = ((RecyclerView)activity.findViewById(R.id.recycler)).getAdapter();
        Intrinsics.checkNotNull((Object)adapter);
        // Rows after the removed one are told to rebind, so the adapter positions they show match
        // the shifted list.
        adapter.notifyItemRangeChanged(position, activity.photos.size());
        alertDialog.dismiss();
    }
}
