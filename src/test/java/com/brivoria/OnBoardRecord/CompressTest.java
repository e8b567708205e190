/*
 * Opens CompressVideo on the files GalleryTest.makeFiles creates, runs the CompressService the
 * screen asked for by building it directly, then pumps the main looper until the run ends with a
 * toast. The work runs on another thread, so awaitReport polls the main looper and runs one posted
 * task at a time; this is how progress and the final toast reach the screen. Results are checked
 * on disk, with frame sizes read by ffprobe. The h2000dp qualifier gives every test a 2000 dp tall
 * screen.
 */
package com.brivoria.OnBoardRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.brivoria.OnBoardRecord.activity.CompressVideo;
import com.brivoria.OnBoardRecord.activity.GalleryActivity;
import com.brivoria.OnBoardRecord.services.CompressService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/** Compressing and cropping a video from the gallery; the runs are Debian's ffmpeg, through the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CompressTest {

    /**
     * Clicks compress_item on the first gallery row and builds the CompressVideo that the gallery
     * started.
     */
    private static CompressVideo openCompress() throws Exception {
        GalleryTest.makeFiles();
        GalleryActivity gallery = AppFlow.openGallery();
        GalleryTest.row(gallery, 0).findViewById(R.id.compress_item).performClick();
        return AppFlow.start(CompressVideo.class, gallery);
    }

    /** Runs the CompressService that the screen started, as the system does. */
    private static ServiceController<CompressService> runService(Intent intent) {
        // Creates the service and sends it one start command with start id 1; the returned
        // controller lets a test destroy it later.
        return Robolectric.buildService(CompressService.class, intent).create().startCommand(0, 1);
    }

    private static Intent startedService() {
        // Drains the queue of started services, dropping intents for other services; fails if no
        // CompressService intent is queued.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(CompressService.class.getName())) {
                return intent;
            }
        }
        throw new AssertionError("CompressService was not started");
    }

    /** Delivers the run's reports to the screen until one ends the run (up to 60 s); returns the top progress shown. */
    private static int awaitEnd(CompressVideo screen) throws InterruptedException {
        // A run's end is recognised by a new toast, so the loop lasts until the toast count grows
        // past this starting value.
        int toasts = ShadowToast.shownToastCount();
        int progress = 0;
        for (long end = System.currentTimeMillis() + 60_000; ShadowToast.shownToastCount() == toasts; ) {
            // The 60 s deadline is checked on each pass, so a run that never toasts fails instead
            // of hanging.
            assertTrue("the run did not end", System.currentTimeMillis() < end);
            if (!awaitReport()) {
                continue;
            }
            // Keeps the highest progress bar value read after each delivered task.
            progress = Math.max(progress, ((ProgressBar) screen.findViewById(R.id.progress_bar)).getProgress());
        }
        return progress;
    }

    /** Waits up to 100 ms for a report from the run's thread and delivers it. */
    private static boolean awaitReport() throws InterruptedException {
        // Sleeps up to 20 times 5 ms, about 100 ms, while the main looper has nothing queued.
        for (int i = 0; i < 20 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(5);
        }
        if (shadowOf(Looper.getMainLooper()).isIdle()) {
            return false;
        }
        // Runs exactly one task so the caller can read the progress bar after each report.
        shadowOf(Looper.getMainLooper()).runOneTask();
        return true;
    }

    private static String frameSize(String video) throws Exception {
        // Prints the size of the video stream as width x height, for example "142x106"; the csv
        // format with separator x and no section prefix gives that bare text.
        Process ffprobe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v",
                "-show_entries", "stream=width,height", "-of", "csv=s=x:p=0", video).start();
        String size = new String(ffprobe.getInputStream().readAllBytes()).trim();
        // The output is read completely before waitFor, so ffprobe cannot block on a full pipe.
        ffprobe.waitFor();
        return size;
    }

    @Test
    public void compressesAVideoAndCancelStopsARun() throws Exception {
        CompressVideo screen = openCompress();
        ((Spinner) screen.findViewById(R.id.spinner_size)).setSelection(1);
        ((Spinner) screen.findViewById(R.id.spinner_bitrate)).setSelection(2);
        // The size and bitrate choices reach the service through the intent; bitrate item 2
        // arrives as "400k".
        AppFlow.idle();
        Button start = screen.findViewById(R.id.compress_start);
        start.performClick();
        assertEquals("Compressing...", start.getText().toString());

        Intent compress = startedService();
        assertEquals("400k", compress.getStringExtra("videoQuality"));
        runService(compress);
        assertTrue("progress reaches the screen", awaitEnd(screen) > 0);
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        assertTrue(start.isEnabled());
        // The output lies in the gallery folder, is not empty, is smaller than big.mp4 and has
        // 142x106 frames.
        File output = new File(screen.outputPath);
        assertEquals(GalleryTest.folder(), output.getParentFile());
        assertTrue(output.length() > 0 && output.length() < new File(GalleryTest.folder(), "big.mp4").length());
        assertEquals("142x106", frameSize(screen.outputPath));

        // A second run is started for the cancel check; the loop waits up to 600 times 100 ms for
        // the first report, so ffmpeg is running before cancel.
        start.performClick();
        ServiceController<CompressService> run = runService(startedService());
        for (int i = 0; i < 600 && !awaitReport(); i++) {
            // up to 60 s for the first report: ffmpeg is running
        }
        screen.findViewById(R.id.compress_cancel).performClick();
        // Cancel asks the system to stop the service; the test then destroys it itself.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
        run.destroy(); // what the system does with a stopped service
        // The ending toast must be "user cancel" and the button label returns to its idle text.
        awaitEnd(screen);
        assertEquals("user cancel", ShadowToast.getTextOfLatestToast());
        assertEquals("Start Compress", start.getText().toString());
    }

    @Test
    public void cropRunsAtOnceAndWritesTheCroppedVideo() throws Exception {
        GalleryTest.makeFiles();
        GalleryActivity gallery = AppFlow.openGallery();
        GalleryTest.row(gallery, 0).findViewById(R.id.crop_item).performClick();
        ((AlertDialog) AppFlow.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle();
        CompressVideo screen = AppFlow.start(CompressVideo.class, gallery);

        Intent crop = startedService();
        runService(crop);
        awaitEnd(screen);
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        // The longer side loses the navigation bar strip.
        String size = crop.getStringExtra("videoSize");
        // The size extra is width:height; the pattern allows a width of 300 to 319 and requires a
        // height of 240.
        assertTrue(size, size.matches("3[01][0-9]:240"));
        assertEquals(size.replace(':', 'x'), frameSize(screen.outputPath));
    }

    @Test
    public void anUnreadableVideoGoesBackToTheGallery() throws Exception {
        GalleryTest.makeFiles();
        GalleryActivity gallery = AppFlow.openGallery();
        Uri big = Uri.parse(new File(GalleryTest.folder(), "big.mp4").getPath());
        // Registers an exception for big.mp4's data source, so reading its metadata fails when the
        // screen opens.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(RuntimeEnvironment.getApplication(), big),
                new IllegalArgumentException("setDataSource failed"));
        GalleryTest.row(gallery, 0).findViewById(R.id.compress_item).performClick();
        CompressVideo screen = AppFlow.start(CompressVideo.class, gallery);
        // The screen shows the error toast, finishes and starts the gallery again, which
        // AppFlow.start checks.
        assertEquals("something went wrong\n don't panic contact us", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        AppFlow.start(GalleryActivity.class, screen);
    }

    @Test
    public void backOpensTheExitDialog() throws Exception {
        CompressVideo screen = openCompress();
        screen.onBackPressed();
        // Back shows an AlertDialog; its positive button finishes the screen, and the gallery is
        // started again.
        AlertDialog exit = (AlertDialog) AppFlow.latestDialog();
        assertTrue(exit.isShowing());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle();
        assertTrue(screen.isFinishing());
        AppFlow.start(GalleryActivity.class, screen);
    }
}
