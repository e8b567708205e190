/*
 * One listener for two MainActivity tool actions, selected by kind. Kind 0 applies the light
 * orange colour to the highlighter or the pen, the DrawView and the preview text, then closes the
 * colour panel. Any other kind lowers the polygon side count held in penWidth, never below three,
 * and reconfigures the DrawView for shape type 5.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

import androidx.core.content.res.ResourcesCompat;

public final class ToolClickHandler implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public ToolClickHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = activity;
                // Only the active tool's stored colour changes. The DrawView and the preview text
                // get the colour in both cases, with the activity's current alpha.
                if (mainActivity.highlighterMode) {
                    mainActivity.highlightColor = ResourcesCompat.getColor(mainActivity.getResources(), R.color.color_light_orrange, null);
                } else {
                    mainActivity.penColor = ResourcesCompat.getColor(mainActivity.getResources(), R.color.color_light_orrange, null);
                }
                ((DrawView)mainActivity.findViewCached(R.id.MyView)).setPenColor(ResourcesCompat.getColor(mainActivity.getResources(), R.color.color_light_orrange, null), mainActivity.alpha);
                ((TextView)mainActivity.findViewCached(R.id.tv_demo)).setTextColor(ResourcesCompat.getColor(mainActivity.getResources(), R.color.color_light_orrange, null));
                // The flag is cleared along with hiding the layout so both agree that the panel is
                // closed.
                mainActivity.colorPanelOpen = false;
                ((LinearLayout)mainActivity.findViewCached(R.id.col_main_layout)).setVisibility(8);
                return;
            }
            default: {
                MainActivity mainActivity = activity;
                // penWidth serves here as the polygon side count.
                int count = mainActivity.penWidth;
                // A polygon keeps at least three sides
                if (count > 3) {
                    // Example: 4 becomes 3 and the label shows "3"; at 3 nothing changes.
                    mainActivity.penWidth = count - 1;
                    ((TextView)mainActivity.findViewCached(R.id.shape_poly_num)).setText(String.valueOf(mainActivity.penWidth));
                }
                // Runs even when the count is already at its minimum, so the click still selects
                // the polygon with its current side count.
                mainActivity.shapeType = 5;
                ((DrawView)mainActivity.findViewCached(R.id.MyView)).configureShape(mainActivity.shapeType, mainActivity.penWidth, mainActivity.shapeEnabled);
                return;
            }
        }
    }
}
