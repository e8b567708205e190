/*
 * Feeds files to the whiteboard's import button through a local content provider, checks the
 * board's pages, then saves them and inspects the files written. The two PDF shadows in the Config
 * line run the app's PDF reading and writing on PDFBox, which the test also uses to build input
 * PDFs and count output pages. pick answers the chooser with a content URI built from a file path,
 * and Picker serves that path back. save drives the save dialog and lists what lands in the
 * gallery folder. Each test starts from a new portrait board.
 */
package com.brivoria.OnBoardRecord;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivoria.OnBoardRecord.activity.GalleryActivity;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

import app.pdf.Photo;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Arrays;

/** Whiteboard jobs 7 and 8: importing an image or a PDF, and saving the board as images or a PDF. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {PdfRendererShadow.class, PdfDocumentShadow.class})
public class WhiteboardFilesTest {

    /** The document picker's side: hands over the test's files with their MIME type. */
    public static class Picker extends ContentProvider {
        @Override
        public String getType(Uri uri) {
            // The MIME type is chosen by extension only: .pdf is a PDF, and anything else is
            // reported as PNG.
            return uri.getPath().endsWith(".pdf") ? "application/pdf" : "image/png";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The URI's path is the file's absolute path, because pick appends it after the
            // authority.
            return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        // Nothing else is asked of a picked document.
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private MainActivity board;
    /** The gallery folder. */
    private File folder;

    @Before
    public void openBoard() {
        Robolectric.setupContentProvider(Picker.class, "picker");
        board = AppFlow.openWhiteboard(true);
        // The tests expect the app's saves in this folder; save empties it before each save.
        folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/OnBoardRecord/");
    }

    @Test
    public void importedImageBecomesTheFittedPage() throws Exception {
        // A 200 by 100 image, aspect 2:1, so the fitted page must be the display width by half of
        // it.
        Bitmap image = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        File png = new File(board.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        pick(png, Activity.RESULT_OK);

        assertEquals(1, board.pages.size());
        assertEquals(board.displayWidth, board.pages.get(0).getWidth());
        // Fitted to the board's width: with a 1080-wide display the page is 1080 by 540.
        assertEquals(board.displayWidth / 2, board.pages.get(0).getHeight());
        assertEquals(Color.RED, centre(((DrawView) board.findViewById(R.id.MyView)).getBitmap()));
        // The page counter shows the total after a slash.
        assertEquals("/1", text(R.id.page_all));
        // The align control appears once an imported page is on the board.
        assertEquals(View.VISIBLE, board.findViewById(R.id.align_pdf).getVisibility());
    }

    @Test
    public void pdfPagesBecomeBoardPages() throws Exception {
        // Three A4 pages, coloured green, blue and green; the board opens on the first.
        pick(pdf(PDRectangle.A4, Color.GREEN, Color.BLUE, Color.GREEN), Activity.RESULT_OK);

        assertEquals(3, board.pages.size());
        assertEquals("/3", text(R.id.page_all));
        assertEquals(Color.GREEN, centre(((DrawView) board.findViewById(R.id.MyView)).getBitmap()));
        // Page list, second thumbnail: the board shows the PDF's second page.
        board.findViewById(R.id.page_btn).performClick();
        RecyclerView list = board.findViewById(R.id.pag_view);
        // The list is measured and laid out by hand so that its view holders exist for
        // findViewHolderForAdapterPosition.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 200);
        // Position 1 is the second thumbnail, and clicking its image moves the board to page 2.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btmp).performClick();
        assertEquals("2", text(R.id.page_current));
        assertEquals(Color.BLUE, centre(((DrawView) board.findViewById(R.id.MyView)).getBitmap()));
    }

    @Test
    public void aPdfPageTallerThanTheBoardKeepsItsShape() throws Exception {
        // A 100 by 400 page is far taller than wide, so its height is set to displayHeight minus
        // alignedHeight.
        pick(pdf(new PDRectangle(100, 400), Color.GREEN), Activity.RESULT_OK);
        Bitmap page = board.pages.get(0);
        assertEquals(board.displayHeight - board.alignedHeight, page.getHeight());
        // The width to height ratio stays 100/400 = 0.25, within half a percent for rounding.
        assertEquals(0.25f, (float) page.getWidth() / page.getHeight(), 0.005f);
    }

    @Test
    public void saveWritesImagesOrPdfIntoTheGalleryFolder() throws Exception {
        pick(pdf(PDRectangle.A4, Color.GREEN, Color.BLUE), Activity.RESULT_OK);

        // Image output of a single page writes one file, named with 14 digits and .jpg.
        File[] one = save(R.id.select_image, R.id.single_page);
        assertEquals(1, one.length);
        assertTrue(one[0].getName().matches("\\d{14}\\.jpg"));
        // The first page is green. JPEG can shift colour values, so the check uses a threshold
        // instead of equality.
        assertTrue(Color.green(centre(decode(one[0]))) > 200);

        // Image output of all pages writes one file per page; in sorted order the second has the
        // (1) suffix and the blue page.
        File[] all = save(R.id.select_image, R.id.multi_page);
        assertEquals(2, all.length);
        assertTrue(all[1].getName().endsWith("(1).jpg"));
        assertTrue(Color.blue(centre(decode(all[1]))) > 200);

        File[] pdfOne = save(R.id.select_pdf, R.id.single_page);
        assertTrue(pdfOne[0].getName().matches("\\d{14}\\.pdf"));
        // PDF output of a single page holds one page.
        assertEquals(1, pdfPages(pdfOne[0]));

        File[] pdfAll = save(R.id.select_pdf, R.id.multi_page);
        // PDF output of all pages holds both board pages.
        assertEquals(2, pdfPages(pdfAll[0]));
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // A newly built gallery lists this PDF first; after save cleared the folder, it is the
        // only file there.
        assertEquals(pdfAll[0].getName(), ((Photo) gallery.photos.get(0)).name);
    }

    @Test
    public void cancelledPickerLeavesTheBoard() {
        // The file does not need to exist, since a cancelled result carries nothing the board
        // uses.
        pick(new File("none.pdf"), Activity.RESULT_CANCELED);
        assertTrue(board.pages.isEmpty());
        assertEquals(View.GONE, board.findViewById(R.id.align_pdf).getVisibility());
    }

    private void pick(File file, int result) {
        // The import click starts a chooser whose wrapped intent must accept both images and PDFs.
        board.findViewById(R.id.import_btn).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(board).getNextStartedActivityForResult();
        Intent request = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[] {"image/*", "application/pdf"}, request.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        shadowOf(board).receiveResult(chooser.intent, result, new Intent().setData(Uri.parse("content://picker" + file)));
        // The import runs through the looper, so it is idled before the board is checked.
        AppFlow.idle();
    }

    private File[] save(int type, int pages) {
        // Clearing the folder first means the returned files are exactly what this save wrote.
        for (File old : folder.listFiles()) {
            old.delete();
        }
        board.findViewById(R.id.save_btn).performClick();
        Dialog dialog = AppFlow.latestDialog();
        // type and pages are ids of the dialog's choices, clicked in that order before the save
        // button.
        AppFlow.click(dialog, type);
        AppFlow.click(dialog, pages);
        AppFlow.click(dialog, R.id.save_button);
        assertFalse(dialog.isShowing());
        File[] files = folder.listFiles();
        // Sorted by path, so the order does not depend on how the file system lists the folder.
        Arrays.sort(files);
        return files;
    }

    /** A PDF whose pages, of the given size, are filled with the given colours. */
    private File pdf(PDRectangle size, int... colours) throws Exception {
        // The same cache file is used every time, so each call overwrites the previous PDF.
        File file = new File(board.getCacheDir(), "document.pdf");
        try (PDDocument document = new PDDocument()) {
            for (int colour : colours) {
                PDPage page = new PDPage(size);
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    // The Android colour int is read as an AWT RGB value, which ignores its alpha
                    // byte.
                    content.setNonStrokingColor(new java.awt.Color(colour));
                    // The rectangle covers the whole media box, so the page's centre has the
                    // chosen colour.
                    content.addRect(0, 0, page.getMediaBox().getWidth(), page.getMediaBox().getHeight());
                    content.fill();
                }
            }
            document.save(file);
        }
        return file;
    }

    private static int pdfPages(File file) throws Exception {
        try (PDDocument document = Loader.loadPDF(file)) {
            return document.getNumberOfPages();
        }
    }

    private static Bitmap decode(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static int centre(Bitmap bitmap) {
        // The middle pixel is read, for example (100, 50) for a 200 by 100 bitmap, away from the
        // edges.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private String text(int id) {
        return ((TextView) board.findViewById(id)).getText().toString();
    }
}
