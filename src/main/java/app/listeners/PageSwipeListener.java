/*
 * Turns horizontal flings on the main canvas into page changes: a leftward fling moves to the next
 * page and a rightward fling to the previous one. Before moving, the canvas bitmap is written back
 * into the activity's pages list at currentPage. Then the index changes, the canvas loads the new
 * page, the 1-based page label updates, and the page_layout and align_pdf panels are hidden.
 */
package app.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

public final class PageSwipeListener extends GestureDetector.SimpleOnGestureListener {
    public final MainActivity activity;
    /**
     * Both thresholds must be strictly exceeded. The first is the x distance in pixels between the
     * down and up events; the second is the absolute horizontal fling velocity in pixels per
     * second.
     */
    public final int swipeMinDistance = 120;
    public final int swipeMinVelocity = 200;

    public PageSwipeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        if (motionEvent.getX() - motionEvent2.getX() > ((float) this.swipeMinDistance) && Math.abs(f) > ((float) this.swipeMinVelocity)) {
            MainActivity mainActivity = this.activity;
            // With N pages the last index is N-1. For example, with 3 pages and currentPage 2, a
            // leftward fling only shows the toast. The isEmpty test covers a list with no pages,
            // where N-1 is -1.
            if (mainActivity.currentPage == mainActivity.pages.size() - 1 || this.activity.pages.isEmpty()) {
                Toast.makeText(this.activity.getApplicationContext(), "No page", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Saving first keeps the strokes drawn on the current page. Starting from currentPage
            // 0, the canvas is stored at index 0, the index becomes 1 and the label reads 2.
            this.activity.pages.set(this.activity.currentPage, ((DrawView) this.activity.findViewCached(R.id.MyView)).getBitmap());
            MainActivity mainActivity2 = this.activity;
            mainActivity2.currentPage++;
            ((DrawView) this.activity.findViewCached(R.id.MyView)).setBitmap(this.activity.currentPage);
            ((TextView) this.activity.findViewCached(R.id.page_current)).setText(String.valueOf(this.activity.currentPage + 1));
            ((LinearLayout) this.activity.findViewCached(R.id.page_layout)).setVisibility(8);
            this.activity.pageLayoutVisible = false;
            ((DrawView) this.activity.findViewCached(R.id.MyView)).startAnimation(AnimationUtils.loadAnimation(this.activity.getBaseContext(), R.anim.swipe_in_left));
            ((LinearLayout) this.activity.findViewCached(R.id.align_pdf)).setVisibility(8);
            // Every branch returns false, so the fling is never reported as consumed.
            return false;
        } else if (motionEvent2.getX() - motionEvent.getX() <= ((float) this.swipeMinDistance) || Math.abs(f) <= ((float) this.swipeMinVelocity)) {
            return false;
        } else {
            MainActivity mainActivity3 = this.activity;
            if (mainActivity3.currentPage == 0 || mainActivity3.pages.isEmpty()) {
                Toast.makeText(this.activity.getApplicationContext(), "No page", Toast.LENGTH_SHORT).show();
                return false;
            }
            this.activity.pages.set(this.activity.currentPage, ((DrawView) this.activity.findViewCached(R.id.MyView)).getBitmap());
            MainActivity mainActivity4 = this.activity;
            mainActivity4.currentPage--;
            ((DrawView) mainActivity4.findViewCached(R.id.MyView)).setBitmap(this.activity.currentPage);
            ((TextView) this.activity.findViewCached(R.id.page_current)).setText(String.valueOf(this.activity.currentPage + 1));
            ((LinearLayout) this.activity.findViewCached(R.id.page_layout)).setVisibility(8);
            this.activity.pageLayoutVisible = false;
            ((DrawView) this.activity.findViewCached(R.id.MyView)).startAnimation(AnimationUtils.loadAnimation(this.activity.getBaseContext(), R.anim.swipe_in_right));
            ((LinearLayout) this.activity.findViewCached(R.id.align_pdf)).setVisibility(8);
            return false;
        }
    }
}
