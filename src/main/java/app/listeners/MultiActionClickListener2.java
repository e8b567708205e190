/*
 * Dispatches four buttons by mode. Mode 0 sets a blue pen or highlighter color, and mode 1 picks
 * shape type 3. Mode 2 toggles pause and resume of the screen recording and keeps the chrom
 * chronometer in step. Any other mode stops CompressService and resets CompressVideo's progress
 * text and button. The pause path reads the recorder thread's recording flag and sets its paused
 * flag while holding that thread's lock.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.CompressVideo;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;
import com.brivoria.OnBoardRecord.services.CompressService;

import kotlin.jvm.internal.Intrinsics;
import recording.RecordThread;
import recording.Recorder;

// Click handlers for MainActivity's blue color, shape 3 and recording pause/resume buttons,
// and for stopping the compression in CompressVideo.
public final class MultiActionClickListener2 implements View.OnClickListener
{
    /**
     * Values 0 to 2 expect a MainActivity host and any other value a CompressVideo; the cast in
     * each branch fails otherwise.
     */
    public final int mode;
    public final AppCompatActivity host;

    public MultiActionClickListener2(final AppCompatActivity host, final int mode) {
        this.mode = mode;
        this.host = host;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                final MainActivity activity = (MainActivity)this.host;
                Intrinsics.checkNotNullParameter((Object)activity, "this$0");
                // Same routing as the other color buttons: -16776961 goes into the active tool's
                // color field, and the DrawView and preview text are updated with the activity's
                // alpha.
                if (activity.highlighterMode) {
                    activity.highlightColor = -16776961;
                }
                else {
                    activity.penColor = -16776961;
                }
                ((DrawView)activity.findViewCached(R.id.MyView)).setPenColor(-16776961, activity.alpha);
                ((TextView)activity.findViewCached(R.id.tv_demo)).setTextColor(-16776961);
                activity.colorPanelOpen = false;
                ((LinearLayout)activity.findViewCached(R.id.col_main_layout)).setVisibility(8);
                return;
            }
            case 1: {
                final MainActivity activity = (MainActivity)this.host;
                Intrinsics.checkNotNullParameter((Object)activity, "this$0");
                ((LinearLayout)activity.findViewCached(R.id.shape_layout)).setVisibility(8);
                // Choosing a shape closes the shape panel and turns erasing off, so the next
                // stroke draws the shape instead of erasing.
                activity.shapeLayoutOpen = false;
                ((DrawView)activity.findViewCached(R.id.MyView)).setErase(false);
                // shapeType is stored on the activity before configureShape reads it back. The
                // second argument is 0 here, while the polygon handler passes penWidth in that
                // position.
                activity.shapeType = 3;
                ((DrawView)activity.findViewCached(R.id.MyView)).configureShape(activity.shapeType, 0, activity.shapeEnabled);
                return;
            }
            case 2: {
                final MainActivity activity = (MainActivity)this.host;
                Intrinsics.checkNotNullParameter((Object)activity, "this$0");
                final Recorder screenRecorder = activity.screenRecorder;
                // checkNotNull throws if the activity has no recorder, and a recorder without a
                // thread throws "must init first". This path therefore needs a recorder whose
                // recordThread has been created.
                Intrinsics.checkNotNull((Object)screenRecorder);
                final RecordThread thread = screenRecorder.recordThread;
                if (thread == null) {
                    throw new NullPointerException("must init first");
                }
                // On resume, the chronometer base is set back by the saved time so the display
                // continues from where it paused. For example, pausedElapsed 12000 ms and
                // elapsedRealtime 500000 give base 488000, so it shows 0:12.
                if (thread.paused) {
                    final Recorder screenRecorder2 = activity.screenRecorder;
                    Intrinsics.checkNotNull((Object)screenRecorder2);
                    screenRecorder2.resume();
                    ((Chronometer)activity.findViewCached(R.id.chrom)).setBase(SystemClock.elapsedRealtime() - activity.pausedElapsed);
                    ((Chronometer)activity.findViewCached(R.id.chrom)).start();
                }
                else {
                    final Recorder screenRecorder3 = activity.screenRecorder;
                    Intrinsics.checkNotNull((Object)screenRecorder3);
                    final RecordThread recordThread = screenRecorder3.recordThread;
                    // Pause the recording thread if it is currently recording.
                    if (!recordThread.paused) {
                        // recording is read and paused is set while lock is held. notifyAll then
                        // wakes any threads waiting on that lock so they can see the pause and the
                        // worker's pauseRequested flag.
                        synchronized (recordThread.lock) {
                            boolean recording = false;
                            synchronized (recordThread.lock) {
                                recording = recordThread.recording;
                            }
                            if (recording) {
                                recordThread.paused = true;
                                recordThread.worker.pauseRequested = true;
                                System.nanoTime();
                                recordThread.lock.notifyAll();
                            }
                        }
                    }
                    ((Chronometer)activity.findViewCached(R.id.chrom)).stop();
                    // The chronometer is stopped and the shown time is saved for the next resume.
                    // For example, base 488000 and elapsedRealtime 530000 store 42000 ms.
                    activity.pausedElapsed = SystemClock.elapsedRealtime() - ((Chronometer)activity.findViewCached(R.id.chrom)).getBase();
                }
                return;
            }
            default: {
                final CompressVideo activity = (CompressVideo)this.host;
                Intrinsics.checkNotNullParameter((Object)activity, "this$0");
                // Stopping the service and setting the label to "0%" and the button to "Start
                // Compress" put CompressVideo back in its idle display.
                activity.stopService(new Intent((Context)activity, (Class)CompressService.class));
                ((TextView)activity.findViewCached(R.id.console)).setText((CharSequence)"0%");
                ((Button)activity.findViewCached(R.id.compress_start)).setText((CharSequence)"Start Compress");
            }
        }
    }
}
