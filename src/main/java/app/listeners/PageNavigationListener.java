/*
 * Click handler for three whiteboard controls chosen by kind. It shows the stroke-size seekbar,
 * opens or closes the shape panel, or inserts a new page after the current one. All the state
 * lives in MainActivity fields such as pages, currentPage, shapeEnabled and the pen flags, which
 * are updated in place. The page branch keeps the canvas pages, the pages list, the thumbnail
 * adapter and the page counter text in step.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;

public final class PageNavigationListener implements View.OnClickListener {
    public final MainActivity activity;
    // 0: show the size seekbar, 1: toggle the shape panel, otherwise add a new page
    public final int kind;

    public PageNavigationListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MainActivity this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The current shape is reapplied only while shapes are enabled. The seekbar panel
                // is then shown and the scrollbar card hidden.
                if (this$0.shapeEnabled) {
                    DrawView drawView = (DrawView) this$0.findViewCached(R.id.MyView);
                    drawView.configureShape(this$0.shapeType, 0, this$0.shapeEnabled);
                }
                ((LinearLayout) this$0.findViewCached(R.id.verticalSeekbar)).setVisibility(View.VISIBLE);
                ((CardView) this$0.findViewCached(R.id.scrollbar)).setVisibility(View.GONE);
                return;
            }
            case 1: {
                MainActivity this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Alpha is reset to fully opaque (255) and pushed to the canvas with the pen
                // colour and default width before the panel state is checked. Opening and closing
                // the panel both drop any transparency.
                this$0.alpha = 255;
                ((DrawView) this$0.findViewCached(R.id.MyView)).setPenColor(this$0.penColor, this$0.alpha);
                ((DrawView) this$0.findViewCached(R.id.MyView)).setStrokeWidth(this$0.defaultStrokeWidth);
                // shapeLayoutOpen decides the direction. If the panel is closed, it is opened,
                // shapes are enabled, the pointer is hidden and the pen-hand flag is cleared. If
                // it is open, it is hidden and shapes are disabled.
                if (!this$0.shapeLayoutOpen) {
                    ((LinearLayout) this$0.findViewCached(R.id.shape_layout)).setVisibility(View.VISIBLE);
                    this$0.shapeEnabled = true;
                    this$0.shapeLayoutOpen = true;
                    ((DrawView) this$0.findViewCached(R.id.MyView)).setPointerVisible(false);
                    ((ImageView) this$0.findViewCached(R.id.pen_point)).setImageDrawable(ResourcesCompat.getDrawable(this$0.getResources(), R.drawable.ripple_effect_penpoint_cross, null));
                    this$0.isPenHandActive = false;
                    return;
                }
                ((LinearLayout) this$0.findViewCached(R.id.shape_layout)).setVisibility(View.GONE);
                this$0.shapeEnabled = false;
                this$0.shapeLayoutOpen = false;
                return;
            }
            default: {
                MainActivity this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (this$0.isPenShown) {
                    ((ImageView) this$0.findViewCached(R.id.pen_point)).setVisibility(View.VISIBLE);
                    ((DrawView) this$0.findViewCached(R.id.MyView)).setCursorVisible(true);
                    ((ImageView) this$0.findViewCached(R.id.pen_show)).setImageDrawable(ResourcesCompat.getDrawable(this$0.getResources(), R.drawable.ripple_effect_pen_no_cross, null));
                    this$0.penCursorOn = true;
                }
                // On the first insert the current canvas is saved as page 0, so the new page lands
                // at index 1. This step is skipped while saved pages are being loaded.
                if (this$0.pages.isEmpty() && !this$0.loadingPages) {
                    this$0.pages.add(((DrawView) this$0.findViewCached(R.id.MyView)).getBitmap());
                    RecyclerView.Adapter adapter = ((RecyclerView) this$0.findViewCached(R.id.pag_view)).getAdapter();
                    Intrinsics.checkNotNull(adapter);
                    adapter.notifyDataSetChanged();
                }
                ((DrawView) this$0.findViewCached(R.id.MyView)).setZoomEnabled(false);
                ((ImageView) this$0.findViewCached(R.id.touch)).setBackgroundResource(R.drawable.backgrnd_cross_circle);
                this$0.penHidden = false;
                // The canvas page and its bitmap both go in at currentPage + 1. An
                // IndexOutOfBoundsException is only logged, and currentPage still advances below.
                // Example: pages [A, B] with currentPage 0 becomes [A, new, B] and currentPage 1.
                try {
                    ((DrawView) this$0.findViewCached(R.id.MyView)).addPage(this$0.currentPage + 1, false);
                    this$0.pages.add(this$0.currentPage + 1, ((DrawView) this$0.findViewCached(R.id.MyView)).getBitmap());
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                this$0.currentPage++;
                RecyclerView.Adapter insertAdapter = ((RecyclerView) this$0.findViewCached(R.id.pag_view)).getAdapter();
                Intrinsics.checkNotNull(insertAdapter);
                int page = this$0.currentPage;
                // notifyItemInserted is followed by a full notifyDataSetChanged, so every
                // thumbnail is rebound. The counter then shows currentPage + 1 over pages.size(),
                // for example 2/3.
                insertAdapter.notifyItemInserted(page);
                RecyclerView.Adapter refreshAdapter = ((RecyclerView) this$0.findViewCached(R.id.pag_view)).getAdapter();
                Intrinsics.checkNotNull(refreshAdapter);
                refreshAdapter.notifyDataSetChanged();
                ((TextView) this$0.findViewCached(R.id.page_current)).setText(String.valueOf(this$0.currentPage + 1));
                ((TextView) this$0.findViewCached(R.id.page_all)).setText("/" + this$0.pages.size());
                ((LinearLayout) this$0.findViewCached(R.id.page_layout)).setVisibility(View.GONE);
                // While loading, the new bitmap is also recorded in undoPages at the same index,
                // so that list stays aligned with pages.
                if (this$0.loadingPages) {
                    this$0.undoPages.add(this$0.currentPage, ((DrawView) this$0.findViewCached(R.id.MyView)).getBitmap());
                }
                this$0.pageChanged = false;
                // A zoomed canvas (scale above 1) is reset, and the zoom-reset button is swapped
                // for the touch button.
                if (((DrawView) this$0.findViewCached(R.id.MyView)).getSaveScale() > 1.0f) {
                    ((DrawView) this$0.findViewCached(R.id.MyView)).resetMatrix();
                    ((ImageView) this$0.findViewCached(R.id.zoom_normal)).setVisibility(View.GONE);
                    ((ImageView) this$0.findViewCached(R.id.touch)).setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
        }
    }
}
