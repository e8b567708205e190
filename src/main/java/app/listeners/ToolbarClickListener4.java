/*
 * Runs one of four click actions, picked by mode; the owner is cast per mode. Modes 0 to 2 expect
 * a MainActivity: mode 0 applies a fixed colour, mode 1 picks shape type 6, and mode 2 pauses or
 * resumes the recording to match the pause toggle. Any other mode expects a CompressVideo. It
 * starts CompressService with that screen's chosen settings, then disables and relabels the start
 * button.
 */
package app.listeners;

import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.CompressVideo;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;
import com.brivoria.OnBoardRecord.services.CompressService;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarClickListener4 implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;

    public ToolbarClickListener4(AppCompatActivity activityHost, int i) {
        mode = i;
        this.activity = activityHost;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0: {
        MainActivity mainActivity = (MainActivity) this.activity;
        // The colour goes to highlightColor when highlighterMode is on and to penColor otherwise,
        // so each tool keeps its own colour. The drawing view receives it with the activity's
        // current alpha, so opacity is kept.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // magenta
        if (mainActivity.highlighterMode) {
            mainActivity.highlightColor = -65281;
        } else {
            mainActivity.penColor = -65281;
        }
        ((DrawView) mainActivity.findViewCached(R.id.MyView)).setPenColor(-65281, mainActivity.alpha);
        ((TextView) mainActivity.findViewCached(R.id.tv_demo)).setTextColor(-65281);
        // The flag and the panel's visibility change together, so the activity's open state
        // matches what is shown.
        mainActivity.colorPanelOpen = false;
        ((LinearLayout) mainActivity.findViewCached(R.id.col_main_layout)).setVisibility(View.GONE);

                break;
            }
            case 1: {
        MainActivity mainActivity = (MainActivity) this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        ((LinearLayout) mainActivity.findViewCached(R.id.shape_layout)).setVisibility(View.GONE);
        mainActivity.shapeLayoutOpen = false;
        ((DrawView) mainActivity.findViewCached(R.id.MyView)).setErase(false);
        mainActivity.shapeType = 6;
        ((DrawView) mainActivity.findViewCached(R.id.MyView)).configureShape(mainActivity.shapeType, 0, mainActivity.shapeEnabled);

                break;

            }
            case 2: {
        MainActivity mainActivity = (MainActivity) this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // MediaRecorder pause/resume needs API 24
        if (Build.VERSION.SDK_INT > 23) {
            // On API 23 and lower this click does nothing. A ToggleButton flips its checked state
            // before its listener runs, so checked here means the user has just paused.
            if (((ToggleButton) mainActivity.findViewCached(R.id.record1_pause)).isChecked()) {
                MediaRecorder mediaRecorder = mainActivity.mediaRecorder;
                // checkNotNull throws if mediaRecorder is null, so this needs a recorder to exist
                // when the toggle is used.
                Intrinsics.checkNotNull(mediaRecorder);
                mediaRecorder.pause();
                ((Chronometer) mainActivity.findViewCached(R.id.chrom)).stop();
                // This stores how much time had been shown before the pause. Example: a base of
                // 10000 with now 25000 stores 15000.
                mainActivity.pausedElapsed = SystemClock.elapsedRealtime() - ((Chronometer) mainActivity.findViewCached(R.id.chrom)).getBase();
            } else {
                // On resume the chronometer is given a new base so it continues from the stored
                // time. Example: now 40000 with 15000 stored sets the base to 25000 and shows 15
                // s, leaving out the paused time.
                MediaRecorder mediaRecorder = mainActivity.mediaRecorder;
                Intrinsics.checkNotNull(mediaRecorder);
                mediaRecorder.resume();
                ((Chronometer) mainActivity.findViewCached(R.id.chrom)).setBase(SystemClock.elapsedRealtime() - mainActivity.pausedElapsed);
                ((Chronometer) mainActivity.findViewCached(R.id.chrom)).start();
            }
        }

                break;
            }
            default: {
        CompressVideo compressVideo = (CompressVideo) this.activity;
        Intrinsics.checkNotNullParameter(compressVideo, "this$0");
        // The screen's fields travel to the service as extras under fixed keys, which the service
        // must read under the same names.
        Intent intent = new Intent(compressVideo, CompressService.class);
        intent.putExtra("input", compressVideo.inputPath);
        intent.putExtra("output", compressVideo.outputPath);
        intent.putExtra("timeLength", compressVideo.durationMs);
        intent.putExtra("videoSize", compressVideo.selectedSize);
        intent.putExtra("videoQuality", compressVideo.selectedBitrate);
        // The start button is disabled and relabelled right after this, so a second tap on this
        // screen cannot start another compression.
        compressVideo.startService(intent);
        ((Button) compressVideo.findViewCached(R.id.compress_start)).setEnabled(false);
        ((Button) compressVideo.findViewCached(R.id.compress_start)).setText("Compressing...");

            }

        }
    }
}
