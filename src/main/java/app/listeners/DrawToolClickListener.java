/*
 * The action number given at construction picks one of three click behaviours, and each branch
 * works on views the activity returns from findViewCached. Branch 0 sets highlighter fields on the
 * activity and then pushes them into the drawing view. Branch 1 shows the activity's noteText. Any
 * other value closes the shape panel and selects shape type 9. Where an activity field is assigned
 * before a DrawView call that reads it, that order must be kept.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;
import kotlin.jvm.internal.Intrinsics;

// Click handlers: highlighter (0), left-aligned note text (1), or select a shape tool
public final class DrawToolClickListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public DrawToolClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.highlighterMode = true;
                // alpha is stored on the activity first, so the same value 40 reaches setPenColor
                // together with highlightColor.
                activity.alpha = 40;
                ((DrawView) activity.findViewCached(R.id.MyView)).setPenColor(activity.highlightColor, activity.alpha);
                ((DrawView) activity.findViewCached(R.id.MyView)).setStrokeWidth(75.0F);
                activity.shapeType = 0;
                // erasing has to be cleared before configureShape, because shouldErase reads it.
                // Otherwise the view would get the previous erasing state.
                activity.erasing = false;
                DrawView d = (DrawView) activity.findViewCached(R.id.MyView);
                boolean shouldErase = activity.erasing;
                d.configureShape(activity.shapeType, 0, shouldErase);
                ((DrawView) activity.findViewCached(R.id.MyView)).setErase(false);
                return;
            }
            case 1: {
                MainActivity act = this.activity;
                Intrinsics.checkNotNullParameter(act, "this$0");
                ((TextView) act.findViewCached(R.id.tv_demo)).setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                ((TextView) act.findViewCached(R.id.tv_demo)).setText(act.noteText);
                return;
            }
            default: {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                LinearLayout v_shape_layout = (LinearLayout) activity.findViewCached(R.id.shape_layout);
                // Hiding the panel and clearing shapeLayoutOpen together keep the activity's flag
                // in step with the panel's visibility.
                v_shape_layout.setVisibility(View.GONE);
                activity.shapeLayoutOpen = false;
                final DrawView drawView = (DrawView) activity.findViewCached(R.id.MyView);
                // Erasing is switched off on the view before the new shape type is set.
                drawView.setErase(false);
                // shapeType has to be set before configureShape reads it. Like the other shape
                // buttons, the view draws the shape while shapeEnabled is on.
                activity.shapeType = 9;

                DrawView d = (DrawView) activity.findViewCached(R.id.MyView);
                d.configureShape(activity.shapeType, 0, activity.shapeEnabled);
                return;
            }
        }
    }
}
