/*
 * Loads every page of a PDF into bitmaps for MainActivity. It first clears the activity's page
 * lists and the DrawView's page list and resets the current page. It opens the same descriptor
 * twice: PdfRenderer supplies the page count and Pdfium does the rendering. Each page is scaled to
 * the display width, or fitted to the height less alignedHeight if it would be too tall, then
 * rendered to a bitmap. That bitmap is appended to pages and undoPages and placed centred on the
 * DrawView. The page list, page total and progress bar are refreshed after each page, and page 0
 * is selected once all pages are done.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import kotlin.math.MathKt;

public final class PdfPageRenderer implements Runnable {
    public final ParcelFileDescriptor fileDescriptor;
    public final MainActivity activity;
    public final PdfiumCore pdfium;

    public PdfPageRenderer(ParcelFileDescriptor fileDescriptor, MainActivity activity, PdfiumCore pdfium) {
        this.fileDescriptor = fileDescriptor;
        this.activity = activity;
        this.pdfium = pdfium;
    }

    @Override
    public final void run() {
        // Copies of the fields used for the rest of the run.
        ParcelFileDescriptor parcelFileDescriptor = fileDescriptor;
        MainActivity mainActivity = activity;
        PdfiumCore pdfiumCore = pdfium;

        try {
            PdfRenderer pdfRenderer;
            // Only used for getPageCount; it is closed after the loop.
            pdfRenderer = new PdfRenderer(parcelFileDescriptor);
            int pageCount = pdfRenderer.getPageCount();
            // Clearing first makes a new load replace the previous document, so list index i
            // matches PDF page i.
            mainActivity.pages.clear();
            mainActivity.undoPages.clear();
            ((DrawView)mainActivity.findViewCached(R.id.MyView)).getMPageList().clear();
            // currentPage is a 0-based index while the label is 1-based, hence "1" for page 0.
            mainActivity.currentPage = 0;
            ((TextView)mainActivity.findViewCached(R.id.page_current)).setText("1");
            PdfDocument pdfDocument = pdfiumCore.newDocument(parcelFileDescriptor);
            for (int i = 0; i < pageCount; ++i) {
                pdfiumCore.openPage(pdfDocument, i);
                int pageWidth = pdfiumCore.getPageWidthPoint(pdfDocument, i);
                int pageHeight = pdfiumCore.getPageHeightPoint(pdfDocument, i);
                int targetWidth = mainActivity.displayWidth;
                // Example: a 612 x 792 point page gives a ratio of about 0.773; with targetWidth
                // 1080, scaledHeight = round(1080 / 0.773) = 1398, which fits a 1920 display
                // height and takes the full-width path.
                float aspectRatio = (float)pageWidth / (float)pageHeight;
                int scaledHeight = MathKt.roundToInt((float)targetWidth / aspectRatio);
                int targetHeight = mainActivity.displayHeight;
                // A page exactly equal to the display height still takes the full-width path.
                if (scaledHeight > targetHeight) {
                    // Page would be too tall at full width: fit it to the height and centre it horizontally
                    int alignedHeight = mainActivity.alignedHeight;
                    // The page is fitted to targetHeight minus alignedHeight. Example: (1920 - 120)
                    // * 0.773 gives a width of about 1391.
                    int scaledWidth = MathKt.roundToInt((float)(targetHeight - alignedHeight) * aspectRatio);
                    int displayWidth = mainActivity.displayWidth;
                    int displayHeight = mainActivity.displayHeight;
                    // Horizontal midpoint of the record area; when wider than tall, alignedHeight
                    // is taken off recordWidth first. Example: recordWidth 1920, alignedHeight 120
                    // gives center 900, and a scaledWidth of 1391 gives offsetX = 900 - 695 = 205.
                    int center = displayWidth > displayHeight ? (MainActivity.recordWidth - mainActivity.alignedHeight) / 2 : MainActivity.recordWidth / 2;
                    float offsetX = (float)(center - scaledWidth / 2);
                    // RGB_565 has no alpha channel and uses two bytes per pixel.
                    Bitmap bitmap = Bitmap.createBitmap(scaledWidth, targetHeight - alignedHeight, Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(bitmap);
                    // -1 is opaque white (0xFFFFFFFF), so anything Pdfium leaves unpainted shows
                    // as white paper.
                    canvas.drawColor(-1);
                    canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                    pdfiumCore.renderPageBitmap(pdfDocument, bitmap, i, 0, 0, scaledWidth, targetHeight - alignedHeight);
                    // Both lists hold references to the same Bitmap instance.
                    mainActivity.pages.add(bitmap);
                    mainActivity.undoPages.add(bitmap);
                    ((DrawView)mainActivity.findViewCached(R.id.MyView)).addPage(i, true);
                    ((DrawView)mainActivity.findViewCached(R.id.MyView)).addImageBitmap(bitmap, offsetX, 0.0f);
                    // The refresh happens inside the loop, so thumbnails and the "/N" total grow
                    // as each page finishes. The progress bar (8 is View.GONE) is hidden as soon
                    // as the first page is done.
                    RecyclerView.Adapter adapter = ((RecyclerView)mainActivity.findViewCached(R.id.pag_view)).getAdapter();
                    adapter.notifyDataSetChanged();
                    ((TextView)mainActivity.findViewCached(R.id.page_all)).setText("/" + mainActivity.pages.size());
                    ((ProgressBar)mainActivity.findViewCached(R.id.progressBar)).setVisibility(8);
                    // Skips the full-width handling below, which applies only to pages that fit.
                    continue;
                }
                // Page fits at full width: centre it vertically
                int center = mainActivity.displayWidth > targetHeight ? MainActivity.recordHeight / 2 : (MainActivity.recordHeight - mainActivity.alignedHeight) / 2;
                float offsetY = (float)(center - scaledHeight / 2);
                Bitmap bitmap = Bitmap.createBitmap(targetWidth, scaledHeight, Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(-1);
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                pdfiumCore.renderPageBitmap(pdfDocument, bitmap, i, 0, 0, targetWidth + 0, scaledHeight + 0);
                mainActivity.pages.add(bitmap);
                mainActivity.undoPages.add(bitmap);
                ((DrawView)mainActivity.findViewCached(R.id.MyView)).addPage(i, true);
                ((DrawView)mainActivity.findViewCached(R.id.MyView)).addImageBitmap(bitmap, 0.0f, offsetY);
                RecyclerView.Adapter adapter = ((RecyclerView)mainActivity.findViewCached(R.id.pag_view)).getAdapter();
                adapter.notifyDataSetChanged();
                ((TextView)mainActivity.findViewCached(R.id.page_all)).setText("/" + mainActivity.pages.size());
                ((ProgressBar)mainActivity.findViewCached(R.id.progressBar)).setVisibility(8);
            }
            // Runs after every page is added, then shows the first page via setBitmap(0).
            pdfiumCore.closeDocument(pdfDocument);
            ((DrawView)mainActivity.findViewCached(R.id.MyView)).setBitmap(0);
            pdfRenderer.close();
        }
        catch (Exception exception) {
            // Any failure is only printed; pages added before it stay in the lists and on the
            // DrawView.
            exception.printStackTrace();
        }
    }
}
