/*
 * Routes the single size slider's progress into whichever size setting the main activity is
 * editing, and hides the slider when the user lets go. Three mode flags on the activity pick the
 * target: stroke width, maximum stroke width, or the demo text size. They are tested in that
 * order, so the first true flag wins.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

@SuppressLint({"SetTextI18n"})
public final class BrushSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ((TextView) this.activity.findViewCached(R.id.szz)).setText(String.valueOf(progress));
        // If more than one flag is set, only the first gets the value; if none is set, only the
        // label changes.
        if (this.activity.strokeSizeMode) {
            // The value is stored on the activity first and then read back into the draw view, so
            // both agree, e.g. progress 12 sets both to 12.
            this.activity.defaultStrokeWidth = progress;
            ((DrawView) this.activity.findViewCached(R.id.MyView)).setStrokeWidth(this.activity.defaultStrokeWidth);
        } else if (this.activity.maxStrokeSizeMode) {
            this.activity.maxStrokeWidth = progress;
            ((DrawView) this.activity.findViewCached(R.id.MyView)).setStrokeWidth(this.activity.maxStrokeWidth);
        } else if (this.activity.textSizeMode) {
            // In this mode the progress goes into eraserSize and is then applied as the sample
            // text's size.
            this.activity.eraserSize = (float) progress;
            ((TextView) this.activity.findViewCached(R.id.tv_demo)).setTextSize(this.activity.eraserSize);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        ((LinearLayout) this.activity.findViewCached(R.id.verticalSeekbar)).setVisibility(View.GONE);
        ((CardView) this.activity.findViewCached(R.id.scrollbar)).setVisibility(View.VISIBLE);
    }

    public BrushSeekBarListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }


    public final MainActivity activity;
}
