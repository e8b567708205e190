/*
 * Two MainActivity buttons share this click handler, chosen by mode. Mode 0 applies red (-65536)
 * to the active pen or highlighter, the DrawView and the text preview, and then closes the color
 * panel. Any other mode closes the shape panel, turns off erasing and configures shape type 4.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

import kotlin.jvm.internal.Intrinsics;

// MainActivity red color and shape 4 selection.
public final class PaintChoiceListener implements View.OnClickListener
{
    /**
     * 0 selects the color button; every other value selects shape 4.
     */
    public final int mode;
    public final MainActivity activity;

    public PaintChoiceListener(final MainActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                final MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter((Object)activity, "this$0");
                if (activity.highlighterMode) {
                    activity.highlightColor = -65536;
                }
                else {
                    activity.penColor = -65536;
                }
                ((DrawView)activity.findViewCached(R.id.MyView)).setPenColor(-65536, activity.alpha);
                ((TextView)activity.findViewCached(R.id.tv_demo)).setTextColor(-65536);
                activity.colorPanelOpen = false;
                ((LinearLayout)activity.findViewCached(R.id.col_main_layout)).setVisibility(8);
                return;
            }
            default: {
                final MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter((Object)activity, "this$0");
                ((LinearLayout)activity.findViewCached(R.id.shape_layout)).setVisibility(8);
                // The open flag and the shape_layout visibility (8, GONE) change together, so the
                // activity's record of the panel matches the screen.
                activity.shapeLayoutOpen = false;
                ((DrawView)activity.findViewCached(R.id.MyView)).setErase(false);
                // shapeType is saved on the activity first, so configureShape and any later reads
                // see the same value; the second argument is 0.
                activity.shapeType = 4;
                ((DrawView)activity.findViewCached(R.id.MyView)).configureShape(activity.shapeType, 0, activity.shapeEnabled);
            }
        }
    }
}
