/*
 * Click handler shared by three whiteboard buttons and chosen by kind. One sets black as the pen
 * or highlighter colour and closes the colour panel. One picks shape 1 and closes the shape panel.
 * The last rebuilds the canvas pages from the activity's saved bitmaps. Every branch works on
 * fields of the MainActivity it was built with and finds views through findViewCached.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

import kotlin.jvm.internal.Intrinsics;

public final class BlackColorListener implements View.OnClickListener {
    // 0: black pen colour, 1: first shape, otherwise restore the saved pages
    public final int kind;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // -16777216 is opaque black (0xFF000000). Only the colour of the active tool,
                // highlighter or pen, is stored, but the canvas always receives it together with
                // the current alpha.
                if (mainActivity.highlighterMode) {
                    mainActivity.highlightColor = -16777216;
                } else {
                    mainActivity.penColor = -16777216;
                }
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).setPenColor(-16777216, mainActivity.alpha);
                ((TextView) mainActivity.findViewCached(R.id.tv_demo)).setTextColor(-16777216);
                // The flag is cleared together with hiding the panel on the next line (8 is
                // View.GONE), so the two stay in step.
                mainActivity.colorPanelOpen = false;
                ((LinearLayout) mainActivity.findViewCached(R.id.col_main_layout)).setVisibility(8);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ((LinearLayout) mainActivity.findViewCached(R.id.shape_layout)).setVisibility(8);
                mainActivity.shapeLayoutOpen = false;
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).setErase(false);
                // The eraser is turned off before shape 1 is set. The shape is then passed on with
                // the current shapeEnabled flag, which this branch leaves unchanged.
                mainActivity.shapeType = 1;
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).configureShape(mainActivity.shapeType, 0, mainActivity.shapeEnabled);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                DrawView drawView = (DrawView) mainActivity.findViewCached(R.id.MyView);
                // Existing pages are dropped first, so the rebuilt list holds only the saved
                // bitmaps. With no saved pages the loop never runs and the page list stays empty.
                drawView.getMPageList().clear();
                int size = mainActivity.undoPages.size();
                int page = 0;
                // Each saved bitmap gets a page at its own index and is drawn at the origin. For
                // example, three saved bitmaps produce addPage(0), addPage(1) and addPage(2).
                while (page < size) {
                    int next = page + 1;
                    Object obj = mainActivity.undoPages.get(page);
                    Intrinsics.checkNotNullExpressionValue(obj, "recoverPagelist[i]");
                    Bitmap bitmap = (Bitmap) obj;
                    ((DrawView) mainActivity.findViewCached(R.id.MyView)).addPage(page, true);
                    ((DrawView) mainActivity.findViewCached(R.id.MyView)).addImageBitmap(bitmap, 0.0f, 0.0f);
                    ((DrawView) mainActivity.findViewCached(R.id.MyView)).invalidate();
                    page = next;
                }
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).setBitmap(0);
                return;
            }
        }
    }

    public BlackColorListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }
}
