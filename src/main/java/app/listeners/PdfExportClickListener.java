/*
 * All inputs are captured at construction: two BooleanRef flags, the current page bitmap, a file
 * name and the dialog. The activity's page list is read at click time. Image output goes through
 * the activity's saveBitmapToGallery. PDF output uses PdfDocument, with one page per bitmap sized
 * to that bitmap, and is written under the public directory named by recordDirName. Any throwable
 * escapes before dismiss is reached.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.brivoria.OnBoardRecord.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// Saves the current page or all pages as images or as a PDF, then closes the dialog
public final class PdfExportClickListener implements View.OnClickListener {

    public final Ref.BooleanRef isImage;
    public final Ref.BooleanRef isSinglePage;
    public final MainActivity activity;
    public final Bitmap bitmap;
    public final String fileName;
    public final Dialog alertDialog;

    public PdfExportClickListener(
            Ref.BooleanRef isImage,
            Ref.BooleanRef isSinglePage,
            MainActivity activity,
            Bitmap bitmap,
            String fileName,
            Dialog alertDialog
    ) {
        this.isImage = isImage;
        this.isSinglePage = isSinglePage;
        this.activity = activity;
        this.bitmap = bitmap;
        this.fileName = fileName;
        this.alertDialog = alertDialog;
    }

    /**
     * isImage.element and isSinglePage.element together choose the output: one image, an image per page, a
     * one-page PDF, or a PDF with every page.
     */
    @Override
    public final void onClick(View it) {
        try {
            Ref.BooleanRef isImage = this.isImage;
            Ref.BooleanRef isSinglePage = this.isSinglePage;
            MainActivity activity = this.activity;
            Bitmap bitmap = this.bitmap;
            String datum = this.fileName;
            Dialog alertDialog = this.alertDialog;
            Intrinsics.checkNotNullParameter(isImage, "$isImage");
            Intrinsics.checkNotNullParameter(isSinglePage, "$isSinglePage");
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
            Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
            // The flags are read at click time, not at construction, so changes made to them after
            // this listener was built take effect.
            if (isImage.element) {
                if (isSinglePage.element) {
                    Intrinsics.checkNotNullExpressionValue(datum, "datum");
                    activity.saveBitmapToGallery(bitmap, datum);
                } else {
                    // Each page gets the base name plus its index in parentheses, for example
                    // "note(0)" and "note(1)" for two pages. An empty page list saves nothing but
                    // still dismisses the dialog.
                    int index = 0;
                    for (Bitmap pageBitmap : activity.pages) {
                        activity.saveBitmapToGallery(pageBitmap, datum + "(" + index + ")");
                        index++;
                    }
                }
            } else if (isSinglePage.element) {
                Intrinsics.checkNotNullExpressionValue(datum, "datum");
                PdfDocument document = new PdfDocument();
                // The page has exactly the bitmap's pixel size, and the bitmap is drawn at 0,0
                // with no Paint, so it fills the page unscaled.
                PdfDocument.PageInfo pageInfo =
                        (new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1)).create();
                Intrinsics.checkNotNullExpressionValue(pageInfo, "Builder(bitmap.width, bitmap.height, 1).create()");
                PdfDocument.Page page = document.startPage(pageInfo);
                Intrinsics.checkNotNullExpressionValue(page, "document.startPage(pageInfo)");
                Canvas canvas = page.getCanvas();
                Intrinsics.checkNotNullExpressionValue(canvas, "page.canvas");
                canvas.drawBitmap(bitmap, 0.0F, 0.0F, (Paint) null);
                document.finishPage(page);

                // getExternalStoragePublicDirectory only builds the path and does not create the
                // directory, so FileOutputStream throws if the directory is missing.
                File imageDir = Environment.getExternalStoragePublicDirectory(activity.recordDirName);
                Intrinsics.checkNotNullExpressionValue(imageDir.toString(), "getExternalStoragePublic…tory(imageDir).toString()");

                // For example, a datum of "note" gives <dir>/note.pdf, and an existing file of
                // that name is overwritten.
                String fileName = imageDir + "/" + datum + ".pdf";
                // try-with-resources closes the stream and finally closes the document, so both
                // are released even if writeTo throws.
                try (FileOutputStream out = new FileOutputStream(fileName)) {
                    document.writeTo(out);
                } finally {
                    document.close();
                }
                Toast.makeText(activity, "Saved to Record Gallery", Toast.LENGTH_SHORT).show();
            } else {
                ArrayList<Bitmap> pages = activity.pages;
                Intrinsics.checkNotNullExpressionValue(datum, "datum");
                PdfDocument document = new PdfDocument();

                // Pages may differ in size, since each PDF page takes the size of its own bitmap.
                for (Bitmap pageBitmap : pages) {
                    PdfDocument.PageInfo pageInfo = (new PdfDocument.PageInfo.Builder(pageBitmap.getWidth(),
                            pageBitmap.getHeight(), 1)).create();
                    Intrinsics.checkNotNullExpressionValue(pageInfo, "Builder(i.width, i.height, 1).create()");
                    PdfDocument.Page page = document.startPage(pageInfo);
                    Intrinsics.checkNotNullExpressionValue(page, "document.startPage(pageInfo)");
                    Canvas canvas = page.getCanvas();
                    Intrinsics.checkNotNullExpressionValue(canvas, "page.canvas");
                    canvas.drawBitmap(pageBitmap, 0.0F, 0.0F, (Paint) null);
                    document.finishPage(page);
                }
                File imageDir = Environment.getExternalStoragePublicDirectory(activity.recordDirName);

                Intrinsics.checkNotNullExpressionValue(imageDir.toString(), "getExternalStoragePublic…tory(imageDir).toString()");

                String path = imageDir + "/" + datum + ".pdf";
                try (FileOutputStream out = new FileOutputStream(path)) {
                    document.writeTo(out);
                } finally {
                    document.close();
                }
                Toast.makeText(activity, "Saved to Record Gallery", Toast.LENGTH_SHORT).show();
            }

            // Reached only if no branch threw, so on a failure the dialog stays open.
            alertDialog.dismiss();
        } catch (Throwable thrown) {
            // Checked IOExceptions from the writes propagate as they are, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked exceptions, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable is
        // thrown; the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
