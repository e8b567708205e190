/*
 * Robolectric tests that drive MainActivity through screen recording with chosen settings, a
 * refused capture request, the settings dialog, the camera overlay and the exit dialog, using
 * AppFlow to open the board and reach dialogs. The helper grantScreenCapture plays the system's
 * part. It takes the capture request the record toggle started and answers it, with a fake media
 * projection on approval, so it must run after that click. The other helpers pick spinner items by
 * label, press Back, and read the class of the next stopped service.
 */
package com.brivoria.OnBoardRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.Spinner;
import android.widget.ToggleButton;

import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.services.NotificationService;

import io.fotoapparat.characteristic.LensPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;

/** Whiteboard jobs 9 to 11: screen recording, the settings dialog and camera overlay, and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class WhiteboardRecordingTest {

    @Test
    public void recordsWithTheChosenSettingsAndPausesResumesStops() {
        MainActivity board = AppFlow.openWhiteboard(false);
        board.findViewById(R.id.setting_btn).performClick();
        Dialog settings = AppFlow.latestDialog();
        select(settings, R.id.audio_source, "CAMCORDER");
        select(settings, R.id.audio_encoder, "HE_AAC");
        select(settings, R.id.video_framerate, "60");
        select(settings, R.id.video_bitrate, "5");
        AppFlow.click(settings, R.id.back_cancel);

        // Empties the started-service queue so getNextStartedService below returns the service
        // started by the record click, not one started while the board opened.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        ToggleButton record = board.findViewById(R.id.record1_stop);
        record.performClick();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NotificationService.class.getName(), service.getComponent().getClassName());
        // The recorder is already prepared before capture is granted, so its shadow holds the
        // settings chosen in the dialog. The shadow is kept here because the field is cleared when
        // recording stops.
        ShadowMediaRecorder prepared = shadowOf(board.mediaRecorder);
        assertEquals(MediaRecorder.AudioSource.CAMCORDER, prepared.getAudioSource());
        assertEquals(MediaRecorder.AudioEncoder.HE_AAC, prepared.getAudioEncoder());
        assertEquals(60, prepared.getVideoFrameRate());
        // The bitrate item "5" becomes 5 × 1024 × 1000 = 5,120,000 bits per second.
        assertEquals(5120 * 1000, prepared.getVideoEncodingBitRate());
        assertEquals(MainActivity.recordWidth, prepared.getVideoWidth());
        // The file is named from 14 digits plus AM or PM, under Download/OnBoardRecord, with an
        // .mp4 ending.
        assertTrue(prepared.getOutputPath().matches(".*/Download/OnBoardRecord/\\d{14}(AM|PM)\\.mp4"));
        assertEquals(ShadowMediaRecorder.STATE_PREPARED, prepared.getState());

        grantScreenCapture(board, Activity.RESULT_OK);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, prepared.getState());
        assertEquals(View.VISIBLE, board.findViewById(R.id.chrom).getVisibility());
        assertEquals(View.VISIBLE, board.findViewById(R.id.record1_pause).getVisibility());
        // Builds the service from the very intent the app started and runs onStartCommand, so the
        // foreground notification the app's intent produces can be checked.
        NotificationService running = Robolectric.buildService(NotificationService.class, service).create().startCommand(0, 1).get();
        assertEquals(11, shadowOf(running).getLastForegroundNotificationId());

        // Pause after 5 s, resume 10 s later: the timer goes on from where it paused.
        Chronometer timer = board.findViewById(R.id.chrom);
        long base = timer.getBase();
        // idleFor moves SystemClock forward too. Five seconds after the base, the pause stores
        // 5000 ms in pausedElapsed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        board.findViewById(R.id.record1_pause).performClick();
        assertEquals(SystemClock.elapsedRealtime() - base, board.pausedElapsed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        board.findViewById(R.id.record1_pause).performClick();
        // Ten more seconds pass while paused. Resuming sets the base to now minus 5000, so the
        // timer shows 5 s, not 15 s.
        assertEquals(SystemClock.elapsedRealtime() - board.pausedElapsed, timer.getBase());
        // The timer also pauses and resumes the recorder's own thread.
        board.findViewById(R.id.chrom).performClick();
        assertTrue(board.screenRecorder.recordThread.paused);
        board.findViewById(R.id.chrom).performClick();
        assertFalse(board.screenRecorder.recordThread.paused);

        record.performClick();
        assertEquals("Recording Finish", ShadowToast.getTextOfLatestToast());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, prepared.getState());
        // The stop releases the recorder and drops the field to null, which is why the test checks
        // state through the shadow kept earlier.
        assertNull(board.mediaRecorder);
        assertEquals(NotificationService.class.getName(), stoppedService());
        assertEquals(View.GONE, board.findViewById(R.id.chrom).getVisibility());
        assertEquals(View.VISIBLE, board.findViewById(R.id.record_stop).getVisibility());
    }

    @Test
    public void refusedScreenCaptureEndsTheRecording() {
        MainActivity board = AppFlow.openWhiteboard(true);
        ToggleButton record = board.findViewById(R.id.record1_stop);
        record.performClick();
        // Taken before the refusal, since the released state is checked on this same instance
        // afterwards.
        MediaRecorder recorder = board.mediaRecorder;
        // A refusal answers with RESULT_CANCELED and no data intent.
        grantScreenCapture(board, Activity.RESULT_CANCELED);
        assertEquals("Recording not started", ShadowToast.getTextOfLatestToast());
        assertFalse(record.isChecked());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        assertEquals(NotificationService.class.getName(), stoppedService());
    }

    @Test
    public void settingsDialogKeepsChoicesAndHideButtonsAppliesOnRestart() {
        MainActivity board = AppFlow.openWhiteboard(true);
        board.findViewById(R.id.setting_btn).performClick();
        Dialog settings = AppFlow.latestDialog();
        select(settings, R.id.video_bitrate, "10");
        // Selecting "10" sets the value to 10 × 1024 = 10240 at once, before the dialog closes.
        assertEquals(10240, board.maxBitmapSize);
        AppFlow.click(settings, R.id.nib);
        // The nib button stores 3 under "penhandkey" in the "SettingActivity" preferences.
        assertEquals(3, board.getSharedPreferences("SettingActivity", 0).getInt("penhandkey", 0));
        AppFlow.click(settings, R.id.hidebtn);
        assertEquals("apply after restart whiteboard", ShadowToast.getTextOfLatestToast());
        // The hide toggle only shows a toast. The buttons stay visible on this board until a new
        // one opens.
        assertEquals(View.VISIBLE, board.findViewById(R.id.pen_show).getVisibility());
        AppFlow.click(settings, R.id.back_cancel);
        assertFalse(settings.isShowing());

        board.findViewById(R.id.setting_btn).performClick();
        Dialog again = AppFlow.latestDialog();
        // A reopened dialog shows the earlier bitrate and the checked hide toggle.
        assertEquals("10", ((Spinner) again.findViewById(R.id.video_bitrate)).getSelectedItem());
        assertTrue(((ToggleButton) again.findViewById(R.id.hidebtn)).isChecked());

        // A fresh board reads the saved hide choice and hides all three views.
        MainActivity restarted = AppFlow.openWhiteboard(true);
        for (int id : new int[] {R.id.pen_show, R.id.touch, R.id.zoom_view}) {
            assertEquals(View.GONE, restarted.findViewById(id).getVisibility());
        }
    }

    @Test
    public void cameraOverlayTurnsOnSwitchesLensResizesAndTurnsOff() {
        MainActivity board = AppFlow.openWhiteboard(true);
        View card = board.findViewById(R.id.camera_view_contener);
        board.findViewById(R.id.camera_toggle).performClick();
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(View.VISIBLE, board.findViewById(R.id.front_back).getVisibility());
        // The first time it is turned on, the camera uses the front lens.
        assertSame(LensPosition.Front.INSTANCE, board.camera.lensPosition.lensPosition);
        board.findViewById(R.id.front_back).performClick();
        assertSame(LensPosition.Back.INSTANCE, board.camera.lensPosition.lensPosition);

        int small = card.getLayoutParams().width;
        board.findViewById(R.id.small_large).performClick();
        // The large size is the record width less 30 dp in pixels. At density 2.0 that is
        // recordWidth − 60.
        assertEquals(MainActivity.recordWidth - (int) (30 * board.density), card.getLayoutParams().width);
        board.findViewById(R.id.small_large).performClick();
        // A second click restores the width read before enlarging.
        assertEquals(small, card.getLayoutParams().width);

        board.findViewById(R.id.camera_toggle).performClick();
        assertEquals(View.GONE, card.getVisibility());
        assertEquals(View.GONE, board.findViewById(R.id.small_large).getVisibility());

        // Turned on again, the camera is on its first lens and the first switch changes it.
        board.findViewById(R.id.camera_toggle).performClick();
        // Turning the camera off and on resets it to the front lens.
        assertSame(LensPosition.Front.INSTANCE, board.camera.lensPosition.lensPosition);
        board.findViewById(R.id.front_back).performClick();
        assertSame(LensPosition.Back.INSTANCE, board.camera.lensPosition.lensPosition);
    }

    @Test
    public void exitDialogCancelsOrLeavesAndStopsTheRecording() {
        MainActivity board = AppFlow.openWhiteboard(true);
        pressBack(board);
        // Cancel closes the exit dialog and leaves the activity running.
        AppFlow.click(AppFlow.latestDialog(), R.id.btn_cancel);
        assertFalse(AppFlow.latestDialog().isShowing());
        assertFalse(board.isFinishing());

        board.findViewById(R.id.record1_stop).performClick();
        grantScreenCapture(board, Activity.RESULT_OK);
        MediaRecorder recorder = board.mediaRecorder;
        board.findViewById(R.id.import_btn).performClick();
        pressBack(board);
        AppFlow.click(AppFlow.latestDialog(), R.id.btn_exit);
        assertTrue(board.isFinishing());
        // The one-time offers come back on the next visit.
        assertFalse(board.getSharedPreferences("MainActivity", 0).getBoolean("premium3", true));
        // Leaving while recording releases the recorder and stops the notification service.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        assertEquals(NotificationService.class.getName(), stoppedService());
    }

    /** The system's answer to the screen capture request: the user's choice and, if allowed, the projection. */
    private static void grantScreenCapture(MainActivity board, int result) {
        // Consumes the next startActivityForResult. It is the capture request only if the record
        // toggle was clicked just before.
        Intent request = shadowOf(board).getNextStartedActivityForResult().intent;
        assertEquals(((MediaProjectionManager) board.getSystemService(Context.MEDIA_PROJECTION_SERVICE))
                .createScreenCaptureIntent().getComponent(), request.getComponent());
        Binder token = new Binder();
        // asBinder returns the token and applyVirtualDisplayFlags returns its flags unchanged. Any
        // other method answers true if it returns boolean, else null.
        Object projection = Proxy.newProxyInstance(WhiteboardRecordingTest.class.getClassLoader(),
                new Class<?>[] {IMediaProjection.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "asBinder":
                            return token;
                        case "applyVirtualDisplayFlags":
                            return args[0];
                        default:
                            return method.getReturnType() == boolean.class ? (Object) true : null;
                    }
                });
        // With the interface attached under the AIDL descriptor, queryLocalInterface on the token
        // returns the proxy, so the framework reads the projection back in-process without a real
        // service.
        token.attachInterface((IInterface) projection, IMediaProjection.class.getName());
        Bundle extras = new Bundle();
        // The framework looks up the projection binder under this extra key.
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        // Only an approval carries the data intent. A refusal gets null data.
        shadowOf(board).receiveResult(request, result, result == Activity.RESULT_OK ? new Intent().putExtras(extras) : null);
        AppFlow.idle();
    }

    private static void select(Dialog dialog, int spinnerId, String label) {
        Spinner spinner = dialog.findViewById(spinnerId);
        // Checks every item, so if a label occurs twice the last match is selected. If it is
        // absent, the selection stays unchanged.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (label.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
            }
        }
        AppFlow.idle();
    }

    private static void pressBack(Activity activity) {
        // Back needs both events: the down starts key tracking and the up triggers onBackPressed.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppFlow.idle();
    }

    private static String stoppedService() {
        // Each call consumes one entry of the stopped-service queue. With none stopped it returns
        // null and getComponent throws.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName();
    }
}
