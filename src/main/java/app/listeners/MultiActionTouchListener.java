/*
 * Touch listener that does one of two jobs, chosen by mode. On MainActivity's drawing surface it
 * closes open panels and forwards events to the gesture detector while penHidden is set. It also
 * leaves move mode when a touch starts while zoomed, and saves the current drawing into pages. For
 * other modes it calls TapDetector.onTap on each finger lift, noting whether the lift came within
 * 300 ms of the previous one. Both paths return false, so the touched view still handles the event
 * itself.
 */
package app.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

import gestures.TapDetector;
import kotlin.jvm.internal.Intrinsics;

// Touch handlers for MainActivity's drawing view and for TapDetector.
public final class MultiActionTouchListener implements View.OnTouchListener
{
    public final int mode;
    /**
     * Holds a MainActivity for mode 0 and a TapDetector for any other mode; the cast in the branch
     * fails otherwise.
     */
    public final Object target;

    public MultiActionTouchListener(final int mode, final Object target) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (this.mode) {
            case 0: {
                final MainActivity activity = (MainActivity)this.target;
                Intrinsics.checkNotNullParameter((Object)activity, "this$0");
                ((LinearLayout)activity.findViewCached(R.id.page_layout)).setVisibility(8);
                // Every touch hides the page panel, the vertical seek bar and the color panel and
                // shows the scrollbar card, so these overlays close as soon as the surface is
                // touched.
                activity.pageLayoutVisible = false;
                ((LinearLayout)activity.findViewCached(R.id.verticalSeekbar)).setVisibility(8);
                ((CardView)activity.findViewCached(R.id.scrollbar)).setVisibility(0);
                ((LinearLayout)activity.findViewCached(R.id.col_main_layout)).setVisibility(8);
                activity.colorPanelOpen = false;
                // Gesture detection runs only while penHidden is true; otherwise the event goes to
                // the view alone.
                if (activity.penHidden) {
                    final GestureDetector gestureDetector = activity.gestureDetector;
                    Intrinsics.checkNotNull((Object)gestureDetector);
                    gestureDetector.onTouchEvent(motionEvent);
                }
                // A touch that starts above scale 1.0 turns move mode off and shows the zoom reset
                // button; a pinch in progress keeps zooming until its fingers lift.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && ((DrawView)activity.findViewCached(R.id.MyView)).getSaveScale() > 1.0f) {
                    ((ImageView)activity.findViewCached(R.id.zoom_normal)).setVisibility(0);
                    ((ImageView)activity.findViewCached(R.id.touch)).setVisibility(8);
                    ((DrawView)activity.findViewCached(R.id.MyView)).setZoomEnabled(false);
                    ((ImageView)activity.findViewCached(R.id.touch)).setBackgroundResource(R.drawable.backgrnd_cross_circle);
                    // Clearing penHidden also stops the gesture detector branch from running on
                    // later touches.
                    activity.penHidden = false;
                }
                // A snapshot is stored on every event, including moves. The first one creates the
                // first page, and later ones overwrite the entry at currentPage, so currentPage
                // must be a valid index once pages is non-empty.
                if (activity.pages.isEmpty()) {
                    activity.pages.add(((DrawView)activity.findViewCached(R.id.MyView)).getBitmap());
                }
                else {
                    activity.pages.set(activity.currentPage, ((DrawView)activity.findViewCached(R.id.MyView)).getBitmap());
                }
                return false;
            }
            default: {
                final TapDetector tapDetector = (TapDetector)this.target;
                tapDetector.getClass();
                // Only a finger lift counts as a tap; downs and moves pass through untouched.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    final long elapsed = System.currentTimeMillis() - tapDetector.lastTapTime;
                    // quickTap is cleared when the gap since the last lift is over 300 ms or
                    // negative (the wall clock moved back). For example, lifts at 1000 and 1250
                    // give 250, so the flag keeps the true set after the previous tap.
                    if (elapsed < 0L || elapsed > 300L) {
                        tapDetector.quickTap = false;
                    }
                    // onTap runs before quickTap is set to true and lastTapTime is updated, so it
                    // sees the flag for this tap's gap. The next lift then starts again from true.
                    tapDetector.onTap();
                    tapDetector.quickTap = true;
                    tapDetector.lastTapTime = System.currentTimeMillis();
                }
                return false;
            }
        }
    }
}
