/*
 * One listener for three MainActivity actions, selected by kind. Kind 0 flips draw mode and
 * mirrors it into the DrawView's zoom flag and the zoom icon. Kind 1 renders the tv_demo preview
 * text into a bitmap and places it on the drawing at the last touch point, then swaps the text
 * bars for the scrollbar and restores the size slider for the pen or eraser. Any other kind closes
 * the shape panel, turns erasing off and selects shape type 7.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

public final class ToggleClickHandler implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public ToggleClickHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = activity;
                // XOR with true flips the flag.
                mainActivity.isDrawMode ^= true;
                DrawView drawView = (DrawView)mainActivity.findViewCached(R.id.MyView);
                // zoomEnabled always takes the new isDrawMode value; invalidate forces a redraw
                // with it.
                drawView.zoomEnabled = mainActivity.isDrawMode;
                drawView.invalidate();
                if (mainActivity.isDrawMode) {
                    ((ImageView)mainActivity.findViewCached(R.id.zoom_view)).setBackgroundResource(R.drawable.backgrnd_circle);
                } else {
                    ((ImageView)mainActivity.findViewCached(R.id.zoom_view)).setBackgroundResource(R.drawable.backgrnd_cross_circle);
                }
                return;
            }
            case 1: {
                MainActivity mainActivity = activity;
                DrawView drawView = (DrawView)mainActivity.findViewCached(R.id.MyView);
                // The clicked view parameter is reused to hold the preview TextView.
                view = (TextView)mainActivity.findViewCached(R.id.tv_demo);
                // Render the preview text into a bitmap and place it on the drawing
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
                // The text bitmap is dropped at the last recorded touch coordinates.
                drawView.addTextBitmap(bitmap, mainActivity.lastX, mainActivity.lastY);
                ((RelativeLayout)mainActivity.findViewCached(R.id.text_bar)).setVisibility(8);
                ((LinearLayout)mainActivity.findViewCached(R.id.text_bar_menu)).setVisibility(8);
                ((LinearLayout)mainActivity.findViewCached(R.id.verticalSeekbar)).setVisibility(8);
                ((CardView)mainActivity.findViewCached(R.id.scrollbar)).setVisibility(View.VISIBLE);
                mainActivity.longPressEnabled = false;
                // The slider returns to the current tool's size. Casting truncates, so a width of
                // 12.7 sets progress 12.
                if (mainActivity.isPenMode) {
                    mainActivity.strokeSizeMode = true;
                    ((SeekBar) mainActivity.findViewCached(R.id.v_seekbar)).setProgress((int) mainActivity.defaultStrokeWidth);
                    ((TextView)mainActivity.findViewCached(R.id.szz_name)).setText("Brush Size");
                } else {
                    mainActivity.maxStrokeSizeMode = true;
                    ((SeekBar) mainActivity.findViewCached(R.id.v_seekbar)).setProgress((int) mainActivity.maxStrokeWidth);
                    ((TextView)mainActivity.findViewCached(R.id.szz_name)).setText("Eraser Size");
                }
                return;
            }
            default: {
                MainActivity mainActivity = activity;
                ((LinearLayout)mainActivity.findViewCached(R.id.shape_layout)).setVisibility(8);
                // The flag is cleared along with hiding the layout so both agree that the panel is
                // closed.
                mainActivity.shapeLayoutOpen = false;
                ((DrawView)mainActivity.findViewCached(R.id.MyView)).setErase(false);
                mainActivity.shapeType = 7;
                ((DrawView)mainActivity.findViewCached(R.id.MyView)).configureShape(mainActivity.shapeType, 0, mainActivity.shapeEnabled);
            }
        }
    }
}
