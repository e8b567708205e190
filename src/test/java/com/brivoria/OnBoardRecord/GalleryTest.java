/*
 * Builds sample files in the OnBoardRecord folder under public downloads, opens the gallery
 * through AppFlow and checks its rows, intents, toasts and dialogs. makeFiles writes two videos
 * with an external ffmpeg process, a JPEG and a one-page PDF. It gives each file its own
 * modification time and registers the videos' metadata with Robolectric's media retriever shadow.
 * row fetches a laid-out list item by position, and the tests expect the list sorted by
 * modification time, newest first.
 */
package com.brivoria.OnBoardRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivoria.OnBoardRecord.activity.GalleryActivity;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;

/** The gallery reached from the home screen, on two videos, an image and a PDF made here. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // tall enough to lay out every row
public class GalleryTest {

    static File folder() {
        // The gallery must list files from this same directory for the row checks to hold.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/OnBoardRecord/");
    }

    /** big.mp4 (over 1 MB, 05-03-2024), small.mp4, picture.jpg (as the whiteboard saves) and notes.pdf, each a day older. */
    static void makeFiles() throws Exception {
        // The videos get days 5 and 4, the image 3 and the PDF 2, so newest first the order is
        // big, small, picture, notes.
        folder().mkdirs();
        // Noise does not compress, so 2 s at 8 Mbit/s gives a file over 1 MB.
        makeVideo("big.mp4", "testsrc=size=320x240:rate=10,noise=alls=60:allf=t", 5);
        makeVideo("small.mp4", "testsrc=size=320x240:rate=10", 4);
        File jpg = new File(folder(), "picture.jpg");
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            // A blank 40 by 30 bitmap is enough, since only the file's name, date and kind are
            // checked.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        jpg.setLastModified(march(3));
        File pdf = new File(folder(), "notes.pdf");
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.save(pdf);
        }
        pdf.setLastModified(march(2));
    }

    private static void makeVideo(String name, String source, int day) throws Exception {
        File video = new File(folder(), name);
        // Runs ffmpeg from the PATH with a lavfi test pattern converted to yuv420p, 2 seconds at 8
        // Mbit/s, overwriting any earlier file. The test fails unless the process exits with 0.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", source + ",format=yuv420p",
                "-t", "2", "-b:v", "8M", video.getPath()).inheritIO().start();
        assertEquals(0, ffmpeg.waitFor());
        video.setLastModified(march(day));
        // The device's media retriever is not run here: it is given what it would read from the file.
        DataSource source2 = DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(video.getPath()));
        ShadowMediaMetadataRetriever.addMetadata(source2, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addMetadata(source2, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(source2, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
    }

    private static long march(int day) {
        // The given day of the month at 14:30 in the default zone, as epoch milliseconds. The
        // gallery must show it as 14:30:00 when read back in the same zone.
        return LocalDateTime.of(2024, 3, day, 14, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static View row(GalleryActivity gallery, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which the
        // tall screen set in Config prevents.
        return ((RecyclerView) gallery.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsFilesNewestFirstWithTheirDetails() throws Exception {
        makeFiles();
        GalleryActivity gallery = AppFlow.openGallery();

        assertEquals(View.GONE, gallery.findViewById(R.id.gallery_tv).getVisibility());
        String[] names = {"big.mp4", "small.mp4", "picture.jpg", "notes.pdf"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(row(gallery, i), R.id.image_name));
            // Row i was modified on day 5 - i, so the dates read 05, 04, 03 and 02, then month,
            // year and 14:30:00.
            assertEquals(String.format("0%d-03-2024 14:30:00", 5 - i), text(row(gallery, i), R.id.image_date));
        }
        View big = row(gallery, 0);
        // Sizes use decimal units and the float's default string. The video over 1 MB shows bytes
        // / 1000 / 1000 as MB, and the smaller one shows bytes / 1000 as KB.
        assertEquals(new File(folder(), "big.mp4").length() / 1000f / 1000 + " MB", text(big, R.id.image_size));
        // The 2000 ms duration from the metadata is shown as hours, minutes and seconds.
        assertEquals("00:00:02", text(big, R.id.image_duration));
        assertEquals(View.VISIBLE, big.findViewById(R.id.image_duration).getVisibility());
        assertEquals(new File(folder(), "small.mp4").length() / 1000f + " KB", text(row(gallery, 1), R.id.image_size));
        // An image or a PDF has no duration and cannot be compressed or cropped.
        View jpg = row(gallery, 2);
        assertEquals(View.GONE, jpg.findViewById(R.id.image_duration).getVisibility());
        assertEquals(View.GONE, jpg.findViewById(R.id.compress_item).getVisibility());
        assertEquals(View.GONE, jpg.findViewById(R.id.crop_item).getVisibility());
    }

    @Test
    public void emptyGalleryShowsItsText() {
        GalleryActivity gallery = AppFlow.openGallery();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.gallery_tv).getVisibility());
        // With no files, the list is given no adapter at all.
        assertNull(((RecyclerView) gallery.findViewById(R.id.recycler)).getAdapter());
    }

    @Test
    public void opensSharesAndDeletesAFile() throws Exception {
        makeFiles();
        GalleryActivity gallery = AppFlow.openGallery();
        // Each file opens through a content URI under the app's provider. Its MIME type is chosen
        // by extension, with both videos sharing one wildcard type.
        String uri = "content://com.brivoria.OnBoardRecord.provider/onboardrecord/";
        String[][] files = {{"big.mp4", "video/*"}, {"small.mp4", "video/*"}, {"picture.jpg", "image/*"}, {"notes.pdf", "application/pdf"}};
        for (int i = 0; i < files.length; i++) {
            row(gallery, i).findViewById(R.id.image).performClick();
            Intent open = shadowOf(gallery).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals(uri + files[i][0], open.getData().toString());
            assertEquals(files[i][1], open.getType());
        }

        // Sharing wraps an ACTION_SEND intent, carrying the file's URI as EXTRA_STREAM, in a
        // chooser.
        row(gallery, 0).findViewById(R.id.share_item).performClick();
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(uri + "big.mp4", share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class).toString());

        File pdf = new File(folder(), "notes.pdf");
        // Delete asks first: btn_cancel keeps the file, while btn_exit deletes it and drops it
        // from the list, leaving 3 rows.
        row(gallery, 3).findViewById(R.id.delete_item).performClick();
        AppFlow.click(AppFlow.latestDialog(), R.id.btn_cancel);
        assertTrue(pdf.exists());
        row(gallery, 3).findViewById(R.id.delete_item).performClick();
        AppFlow.click(AppFlow.latestDialog(), R.id.btn_exit);
        assertFalse(pdf.exists());
        assertEquals(3, ((RecyclerView) gallery.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void videoUnder1MbIsNotCompressedOrCropped() throws Exception {
        makeFiles();
        GalleryActivity gallery = AppFlow.openGallery();
        // The refusal message repeats the size shown in the row, which for small.mp4 is in KB.
        String refusal = "sorry size should be more than 1 MB, current filesize is " + text(row(gallery, 1), R.id.image_size);

        row(gallery, 1).findViewById(R.id.compress_item).performClick();
        assertEquals(refusal, ShadowToast.getTextOfLatestToast());
        // Resetting toasts between clicks makes the crop check see only the crop button's toast.
        ShadowToast.reset();
        row(gallery, 1).findViewById(R.id.crop_item).performClick();
        assertEquals(refusal, ShadowToast.getTextOfLatestToast());
        assertFalse("the gallery stays", gallery.isFinishing());
    }

    @Test
    public void backOpensTheExitDialog() throws Exception {
        makeFiles();
        GalleryActivity gallery = AppFlow.openGallery();
        // Back shows a dialog instead of finishing the gallery.
        gallery.onBackPressed();
        Dialog exit = AppFlow.latestDialog();
        assertTrue(exit.isShowing());
        assertFalse(gallery.isFinishing());

        // Without a loaded ad, the app's own ad screen comes first; its exit button leaves the gallery.
        AppFlow.click(exit, R.id.btn_exit);
        Dialog adScreen = AppFlow.latestDialog();
        // Its picture links to the store; with no app to open that, a message says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AppFlow.click(adScreen, R.id.my_ad_view);
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast());
        // Six seconds of main-looper time run before the ad screen's exit button is pressed, and
        // that press finishes the gallery.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        AppFlow.click(adScreen, R.id.btn_exit);
        assertTrue(gallery.isFinishing());
    }
}
