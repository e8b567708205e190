/*
 * Runs one of three toolbar actions on MainActivity, chosen by mode. Mode 0 resets the drawing
 * tool to a plain opaque pen with the default stroke width. Mode 1 centres the demo text and
 * reloads it from noteText. Any other mode closes the shape panel and selects shape 10. Each
 * branch keeps MainActivity's public fields and the DrawView in step by writing a field before
 * passing it to the view.
 */
package app.listeners;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

public final class ToolbarClickListener3 implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                MainActivity mainActivity = activity;
                // The pen flags are switched together, so no custom shape, eraser or highlighter
                // state survives the reset.
                mainActivity.isCustomShape = false;
                mainActivity.isPenMode = true;
                // The size bar edits the brush again.
                mainActivity.strokeSizeMode = true;
                mainActivity.erasing = false;
                mainActivity.highlighterMode = false;
                // 255 is fully opaque, which undoes any highlighter transparency; setPenColor
                // reads this new alpha on the next line.
                mainActivity.alpha = 255;
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).setPenColor(mainActivity.penColor, mainActivity.alpha);
                mainActivity.shapeEnabled = false;
                // The field is set first because configureShape is passed mainActivity.shapeType, not a
                // literal. This keeps the activity and the view in step.
                mainActivity.shapeType = 0;
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).configureShape(mainActivity.shapeType, 0, mainActivity.shapeEnabled);
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).setStrokeWidth(mainActivity.defaultStrokeWidth);
                ((SeekBar) mainActivity.findViewCached(R.id.v_seekbar)).setProgress((int) mainActivity.defaultStrokeWidth);
                ((TextView) mainActivity.findViewCached(R.id.szz_name)).setText("Brush Size");
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).setErase(false);
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).setPointerVisible(false);
                ImageView penPointView2 = (ImageView) mainActivity.findViewCached(R.id.pen_point);
                Resources penPointResources = mainActivity.getResources();
                penPointView2.setImageDrawable(ResourcesCompat.getDrawable(penPointResources, R.drawable.ripple_effect_penpoint_cross, null));
                // Like MainMenuClickListener mode 0 disabling, this leaves the pen-hand pointer
                // off with the crossed icon.
                mainActivity.isPenHandActive = false;
                break;
            }
            case 1: {
                MainActivity mainActivity = activity;
                ((TextView) mainActivity.findViewCached(R.id.tv_demo)).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                ((TextView) mainActivity.findViewCached(R.id.tv_demo)).setText(mainActivity.noteText);
                break;
            }
            default: {
                MainActivity mainActivity = activity;
                ((LinearLayout) mainActivity.findViewCached(R.id.shape_layout)).setVisibility(View.GONE);
                // The panel is hidden and shapeLayoutOpen is cleared together, so the flag matches
                // what is on screen.
                mainActivity.shapeLayoutOpen = false;
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).setErase(false);
                // Assigned before configureShape so the view gets 10 through the field, and the activity
                // remembers the same shape.
                mainActivity.shapeType = 10;
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).configureShape(mainActivity.shapeType, 0, mainActivity.shapeEnabled);
                break;
            }
        }
    }

    public ToolbarClickListener3(final MainActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
