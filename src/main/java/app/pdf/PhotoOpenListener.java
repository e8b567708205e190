/*
 * Opens a Photo's file in another app. An ACTION_VIEW intent gets a FileProvider content URI and a
 * MIME type picked from the path, and read permission is granted to the receiving app. If no app
 * can handle the intent, a short toast is shown instead.
 */
package app.pdf;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import kotlin.text.StringsKt;

public final class PhotoOpenListener implements View.OnClickListener {
    public final Photo photo;
    public final GalleryAdapter fragment;
    @Override
    public final void onClick(View view) {
        final Photo photo = this.photo;
        final GalleryAdapter fragment = this.fragment;
        Intrinsics.checkNotNullParameter(photo, "$photoContent");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The checks run in order and match the substring anywhere in the path, case-sensitively.
        // A path containing both mp4 and jpg opens as video, and a path with only .JPG matches
        // none of them, so the intent gets no data or type.
        if (StringsKt.contains(photo.path, "mp4", false)) {

            // The authority is the package name plus .provider, and it must match the FileProvider
            // this app declares.
            Uri uri = FileProvider.getUriForFile(fragment.context, fragment.context.getPackageName() + ".provider",
                    new File(photo.path));
            i.setDataAndType(uri, "video/*");
        } else if (StringsKt.contains(photo.path, "jpg", false)) {
            Uri uri = FileProvider.getUriForFile(fragment.context, fragment.context.getPackageName() + ".provider",
                    new File(photo.path));
            i.setDataAndType(uri, "image/*");
        } else if (StringsKt.contains(photo.path, "pdf", false)) {
            Uri uri = FileProvider.getUriForFile(fragment.context, fragment.context.getPackageName() + ".provider",
                    new File(photo.path));
            i.setDataAndType(uri, "application/pdf");
        }
        try {
            ContextCompat.startActivity(fragment.context, i, null);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.context, "something went wrong\n don't panic contact us", Toast.LENGTH_SHORT).show();
        }
    }

    public PhotoOpenListener(Photo photo, GalleryAdapter fragment) {
        this.photo = photo;
        this.fragment = fragment;
    }
}
