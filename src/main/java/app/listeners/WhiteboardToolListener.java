/*
 * Click handler for three whiteboard tools chosen by kind. It switches to the eraser, toggles bold
 * on the text preview, or toggles between drawing and touch (zoom) mode. Each branch writes
 * MainActivity flags and then pushes matching settings to the canvas and its controls. penHidden
 * records which side of the draw/touch toggle is active, so successive clicks alternate.
 */
package app.listeners;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;

public final class WhiteboardToolListener implements View.OnClickListener {
    // 0: eraser, 1: toggle bold text, otherwise toggle touch drawing
    public final int kind;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Entering eraser mode clears the pen, highlighter and shape flags, so erasing is
                // the only active tool.
                mainActivity.isPenMode = false;
                // The size bar edits the eraser, not the brush.
                mainActivity.strokeSizeMode = false;
                mainActivity.maxStrokeSizeMode = true;
                mainActivity.erasing = true;
                mainActivity.highlighterMode = false;
                mainActivity.shapeEnabled = false;
                // Shape 0 with shapes disabled is sent to the canvas to drop any active shape. The
                // eraser width comes from maxStrokeWidth, and the seekbar gets it truncated to an
                // int, so 40.7 shows as 40.
                mainActivity.shapeType = 0;
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).configureShape(mainActivity.shapeType, 0, mainActivity.shapeEnabled);
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).setStrokeWidth(mainActivity.maxStrokeWidth);
                ((TextView) mainActivity.findViewCached(R.id.szz_name)).setText("Eraser Size");
                ((SeekBar) mainActivity.findViewCached(R.id.v_seekbar)).setProgress((int) mainActivity.maxStrokeWidth);
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).setErase(true);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Bold is detected by comparing with equals against the default bold typeface. Any
                // other typeface, including a custom bold one, counts as not bold and is switched
                // to bold. noteText is set again afterwards so the preview shows it in the new
                // style.
                if (!Intrinsics.areEqual(((TextView) mainActivity.findViewCached(R.id.tv_demo)).getTypeface(), Typeface.defaultFromStyle(Typeface.BOLD))) {
                    ((TextView) mainActivity.findViewCached(R.id.tv_demo)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    ((TextView) mainActivity.findViewCached(R.id.tv_demo)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                ((TextView) mainActivity.findViewCached(R.id.tv_demo)).setText(mainActivity.noteText);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // penHidden true means touch mode is active. This branch disables zoom, brings
                // back the pen cursor if isPenShown, and returns to drawing.
                if (mainActivity.penHidden) {
                    ((DrawView) mainActivity.findViewCached(R.id.MyView)).setZoomEnabled(false);
                    if (mainActivity.isPenShown) {
                        ((ImageView) mainActivity.findViewCached(R.id.pen_point)).setVisibility(0);
                        ((DrawView) mainActivity.findViewCached(R.id.MyView)).setCursorVisible(true);
                        ((ImageView) mainActivity.findViewCached(R.id.pen_show)).setImageDrawable(ResourcesCompat.getDrawable(mainActivity.getResources(), R.drawable.ripple_effect_pen_no_cross, null));
                        mainActivity.penCursorOn = true;
                    }
                    ((ImageView) mainActivity.findViewCached(R.id.touch)).setBackgroundResource(R.drawable.backgrnd_cross_circle);
                    ((DrawView) mainActivity.findViewCached(R.id.MyView)).setVisibility(View.VISIBLE);
                    mainActivity.penHidden = false;
                    return;
                }
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).setZoomEnabled(true);
                DrawView drawView = (DrawView) mainActivity.findViewCached(R.id.MyView);
                drawView.setVisibility(View.VISIBLE);
                ((ImageView) mainActivity.findViewCached(R.id.pen_point)).setVisibility(View.GONE);
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).setCursorVisible(false);
                ((ImageView) mainActivity.findViewCached(R.id.pen_show)).setImageDrawable(ResourcesCompat.getDrawable(mainActivity.getResources(), R.drawable.ripple_effect_pen_cross, null));
                mainActivity.penCursorOn = false;
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).setPointerVisible(false);
                ((ImageView) mainActivity.findViewCached(R.id.pen_point)).setImageDrawable(ResourcesCompat.getDrawable(mainActivity.getResources(), R.drawable.ripple_effect_penpoint_cross, null));
                mainActivity.isPenHandActive = false;
                ((ImageView) mainActivity.findViewCached(R.id.touch)).setBackgroundResource(R.drawable.backgrnd_circle);
                mainActivity.penHidden = true;
                return;
            }
        }
    }

    public WhiteboardToolListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }
}
