/*
 * Routes a tap by its action code: 0 toggles the main screen's color panel, 1 picks shape type 11
 * on the main screen, and any other code dismisses a Dialog. The target is cast according to the
 * action, so a mismatched pairing throws ClassCastException. The colorPanelOpen and
 * shapeLayoutOpen fields on MainActivity carry the open state between taps.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import com.apandroid.colorwheel.ColorWheel;
import com.apandroid.colorwheel.gradientseekbar.GradientSeekBar;
import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ToolbarClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                if (!mainActivity.colorPanelOpen) {
                    ((LinearLayout) mainActivity.findViewCached(R.id.col_main_layout)).setVisibility(0);
                    mainActivity.colorPanelOpen = true;
                    ((ColorWheel) mainActivity.findViewCached(R.id.colorWheel_main)).setColorChangeListener(new StartColorLambda(mainActivity));
                    ((GradientSeekBar) mainActivity.findViewCached(R.id.valueSeekBar_main)).setColorChangeListener(new AlphaColorLambda(mainActivity));
                    GradientSeekBar gradientSeekBar = (GradientSeekBar) mainActivity.findViewCached(R.id.valueSeekBar_apha);
                    gradientSeekBar.setColorChangeListener(new TextColorLambda(gradientSeekBar, mainActivity));
                    return;
                }
                // Closing only hides the panel and clears the flag; nothing here detaches the
                // listeners.
                mainActivity.colorPanelOpen = false;
                ((LinearLayout) mainActivity.findViewCached(R.id.col_main_layout)).setVisibility(8);
                return;
            case 1:
                MainActivity mainActivity2 = (MainActivity) this.target;
                ((LinearLayout) mainActivity2.findViewCached(R.id.shape_layout)).setVisibility(8);
                mainActivity2.shapeLayoutOpen = false;
                ((DrawView) mainActivity2.findViewCached(R.id.MyView)).setErase(false);
                // These are the same steps as action 1 of MultiActionClickListener, except that
                // the shape value is 11 instead of 12.
                mainActivity2.shapeType = 11;
                ((DrawView) mainActivity2.findViewCached(R.id.MyView)).configureShape(mainActivity2.shapeType, 0, mainActivity2.shapeEnabled);
                return;
            default:
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
        }
    }
}
