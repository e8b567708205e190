/*
 * Toggles polygon drawing on the main activity's drawing view, keeping its on/off state in a
 * boolean holder shared with the code that created it. Turning it on sets shape type 5 and
 * configures the draw view with that type, the pen width and the shape flag. It also turns erasing
 * off and shows the polygon plus, minus and count controls. Turning it off hides the shape panel
 * and those controls.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PolyToggleListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Ref.BooleanRef isPoly = this.isPoly;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(isPoly, "$ispoly");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The shared flag picks the branch, so successive clicks alternate between enabling and
        // disabling.
        if (!isPoly.element) {
            activity.shapeType = 5;
            DrawView drawView = (DrawView) activity.findViewCached(R.id.MyView);
            // shapeEnabled is passed as the third argument of configureShape.
            boolean filled = activity.shapeEnabled;
            drawView.configureShape(activity.shapeType, activity.penWidth, filled);
            // Erasing is cleared on both the activity flag and the view so the two stay in step.
            activity.erasing = false;
            ((DrawView) activity.findViewCached(R.id.MyView)).setErase(false);
            ((ImageView) activity.findViewCached(R.id.shape_poly_plus)).setVisibility(View.VISIBLE);
            ((ImageView) activity.findViewCached(R.id.shape_poly_minus)).setVisibility(View.VISIBLE);
            ((TextView) activity.findViewCached(R.id.shape_poly_num)).setVisibility(View.VISIBLE);
            // Set only after the view and controls are ready.
            isPoly.element = true;
        } else {
            // The off path leaves shapeType and the draw view's configuration as they were; it
            // only hides views.
            isPoly.element = false;
            ((LinearLayout) activity.findViewCached(R.id.shape_layout)).setVisibility(View.GONE);
            ((ImageView) activity.findViewCached(R.id.shape_poly_plus)).setVisibility(View.GONE);
            ((ImageView) activity.findViewCached(R.id.shape_poly_minus)).setVisibility(View.GONE);
            ((TextView) activity.findViewCached(R.id.shape_poly_num)).setVisibility(View.GONE);
        }
    }

    public PolyToggleListener(Ref.BooleanRef mutableState, MainActivity mainActivity) {
        this.isPoly = mutableState;
        this.activity = mainActivity;
    }


    /**
     * Shared with the creator, so changes made to it elsewhere take effect on the next click.
     */
    public final Ref.BooleanRef isPoly;

    public final MainActivity activity;
}
