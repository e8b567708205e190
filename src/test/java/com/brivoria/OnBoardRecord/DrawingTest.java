/*
 * Drives a whiteboard activity with synthetic touch events and checks the result by reading
 * pixels, mostly from the view's overlayBitmap. Each test opens a fresh board in openBoard. It
 * then uses stroke for one-finger drawing, touch for raw multi-pointer events, click for buttons
 * and swipe for page turns. Each of these calls AppFlow.idle before any assertion reads state.
 * Most assertions go through near, which accepts ink anywhere in a 5 by 5 pixel box, so
 * antialiasing and stroke width need not be exact.
 */
package com.brivoria.OnBoardRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Drawing on the whiteboard by touch: ink, undo/redo/clear, shapes, zoom and pages, read from the board's pixels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest {

    private MainActivity board;
    private DrawView view;
    /**
     * Down time of the gesture in progress. touch sets it on ACTION_DOWN, so every later event of
     * the same gesture carries the same value.
     */
    private long downTime;

    @Before
    public void openBoard() {
        board = AppFlow.openWhiteboard(true);
        view = board.findViewById(R.id.MyView);
    }

    @Test
    public void undoRedoAndClearWorkOnTheShownPage() {
        // A black stroke at y 100, then a red one at y 150. Undo must remove only the newer red
        // one, and redo must bring it back.
        stroke(50, 100, 250, 100);
        click(R.id.color_btn);
        click(R.id.color_red);
        stroke(50, 150, 250, 150);
        click(R.id.undo_btn);
        assertInk("undo", true, false, false);
        click(R.id.redo_btn);
        assertInk("redo", true, true, false);

        // Page 2 gets strokes at y 250 and then y 200. Undo removes the y 200 one, leaving it in
        // page 2's redo history.
        click(R.id.add_page);
        stroke(50, 250, 250, 250);
        stroke(50, 200, 250, 200);
        click(R.id.undo_btn);
        swipe(30, 290);
        assertInk("back on page 1", true, true, false);
        assertEquals(Color.BLACK, ink(150, 100));
        assertEquals(Color.RED, ink(150, 150));
        // Redo and undo here act on page 1 only: the stroke undone on page 2 is not replayed, and
        // the red stroke is the one undone.
        click(R.id.redo_btn);
        assertFalse("page 2's undone stroke is not redone on page 1", near(150, 200));
        click(R.id.undo_btn);
        assertInk("undo on page 1", true, false, false);
        // A forward and a backward swipe must not bring the undone red stroke back.
        swipe(290, 30);
        swipe(30, 290);
        assertInk("page 1 after a round trip", true, false, false);
        assertEquals(Color.BLACK, ink(150, 100));

        // Clear takes effect only after the snackbar's action is clicked, and only on the shown
        // page.
        click(R.id.clear_btn);
        assertInk("clear waits for its Clear action", true, false, false);
        click(R.id.snackbar_action);
        assertInk("cleared", false, false, false);
        swipe(290, 30);
        assertInk("page 2 untouched", false, false, true);
        swipe(30, 290);
        assertInk("page 1 stays clear", false, false, false);
    }

    @Test
    public void eachShapeButtonDrawsItsShapeByTouch() {
        // Buttons and expected points are matched by index, so the two arrays must stay in the
        // same order.
        int[] buttons = {R.id.shape_line, R.id.shape_circle, R.id.shape_rect, R.id.shape_triangle, R.id.shape_poly,
                R.id.shape_oval, R.id.shape_cylinder, R.id.shape_sphere, R.id.shape_cone, R.id.shape_cube,
                R.id.shape_dash, R.id.shape_arrow};
        // A point on each shape dragged from (100, 150) to (180, 250), away from the finger's path.
        int[][] onShape = {{140, 200}, {100, 278}, {180, 200}, {60, 250}, {200, 150}, {140, 150}, {140, 130},
                {228, 150}, {60, 200}, {140, 150}, {166, 232}, {157, 231}};
        for (int i = 0; i < buttons.length; i++) {
            // The button's resource entry name labels each failed assertion.
            String shape = board.getResources().getResourceEntryName(buttons[i]);
            // The shape panel is opened only while shapeLayoutOpen says it is closed, so this
            // click never toggles an open panel shut.
            if (!board.shapeLayoutOpen) {
                click(R.id.shape_btn);
            }
            click(buttons[i]);
            // Down at (100, 150), a detour to (40, 150), then up at (180, 250). The point (85,
            // 150) lies on the detour, so ink there would mean the shape traced the path instead
            // of its two ends.
            stroke(100, 150, 40, 150, 180, 250);
            assertTrue(shape, near(onShape[i][0], onShape[i][1]));
            assertFalse(shape + " follows only the drag's ends", near(85, 150));
            // Indexes 1, 2 and 5 are circle, rect and oval. The point (140, 200) is the middle of
            // the drag and must stay empty for an outline.
            if (i == 1 || i == 2 || i == 5) {
                assertFalse(shape + " is outlined", near(140, 200));
            }
            // For line (index 0) and dash (index 10), x runs from 110 to 169 along the drag's
            // slope of 100 / 80 = 5 / 4, counting transparent pixels. For example, x 140 gives y
            // 150 + 40 * 5 / 4 = 200. Only the dash may have more than ten gaps.
            if (i == 0 || i == 10) {
                int gaps = 0;
                for (int x = 110; x < 170; x++) {
                    gaps += Color.alpha(ink(x, 150 + (x - 100) * 5 / 4)) == 0 ? 1 : 0;
                }
                assertEquals(shape + " dashes", i == 10, gaps > 10);
            }
            // Undo after each shape leaves the overlay empty for the next shape's checks.
            click(R.id.undo_btn);
        }
    }

    @Test
    public void twoFingersZoomAndPanThenResetRestoresTheBoard() {
        // Touch mode is switched on, so the two-finger gesture is handled as navigation rather
        // than ink.
        click(R.id.touch);
        long t = SystemClock.uptimeMillis();
        // The fingers start 200 px apart on y 200, and each of the ten steps moves them 5 px
        // further out. They end 300 px apart, a 1.5 spread, while the scale is only required to
        // pass 1.2.
        touch(t, MotionEvent.ACTION_DOWN, 60, 200);
        // Shifting 1 by ACTION_POINTER_INDEX_SHIFT marks pointer index 1, the second finger, as
        // the one going down.
        touch(t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 200, 260, 200);
        for (int i = 1; i <= 10; i++) {
            touch(t + 10 + 10 * i, MotionEvent.ACTION_MOVE, 60 - 5 * i, 200, 260 + 5 * i, 200);
        }
        float zoomed = view.getSaveScale();
        float panX = translateX();
        // Both fingers then move together by 5 px in x and y three times, 15 px in all. The
        // matrix's x translation must grow by the same 15.
        for (int i = 1; i <= 3; i++) {
            touch(t + 120 + 10 * i, MotionEvent.ACTION_MOVE, 10 + 5 * i, 200 + 5 * i, 310 + 5 * i, 200 + 5 * i);
        }
        touch(t + 160, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 25, 215, 325, 215);
        touch(t + 170, MotionEvent.ACTION_UP, 25, 215);
        AppFlow.idle();
        assertTrue("zoomed to " + zoomed, zoomed > 1.2f);
        assertEquals(panX + 15, translateX(), 0.5f);
        assertTrue("a pinch draws nothing", view.moveList.isEmpty());

        // The next touch draws, under the finger, on the zoomed board.
        stroke(100, 300, 150, 300, 200, 300);
        assertTrue(screenInk(150, 300));
        assertEquals(View.VISIBLE, board.findViewById(R.id.zoom_normal).getVisibility());
        // The inverse of the current transform maps the screen point (150, 300) back to board
        // coordinates. Once the reset leaves an identity transform, the ink must be found there
        // and no longer at the screen point.
        float[] content = {150, 300};
        Matrix inverse = new Matrix();
        view.transformMatrix.invert(inverse);
        inverse.mapPoints(content);

        click(R.id.zoom_normal);
        assertEquals(1f, view.getSaveScale(), 0f);
        assertTrue(view.transformMatrix.isIdentity());
        assertTrue(screenInk(Math.round(content[0]), Math.round(content[1])));
        assertFalse(screenInk(150, 300));
    }

    @Test
    public void pagesKeepTheirOwnStrokes() {
        stroke(50, 100, 250, 100);
        click(R.id.add_page);
        assertInk("new page is blank", false, false, false);
        stroke(50, 250, 250, 250);
        // A left-to-right swipe returns to page 1 before the next page is added.
        swipe(30, 290);
        // A page added after page 1 goes between it and the old page 2.
        click(R.id.add_page);
        stroke(50, 150, 250, 150);
        swipe(290, 30);
        // currentPage counts from zero, so 2 is the third page: the old page 2, pushed back by the
        // insert.
        assertEquals(2, board.currentPage);
        assertInk("old page 2, now 3", false, false, true);
        swipe(30, 290);
        assertInk("inserted page", false, true, false);
        swipe(30, 290);
        assertInk("page 1", true, false, false);
    }

    @Test
    public void aTapLeavesADot() {
        // With a single point, stroke sends only ACTION_DOWN and ACTION_UP, both at (60, 60).
        stroke(60, 60);
        assertTrue(near(60, 60));
    }

    @Test
    public void undoRedoAndClearOnAnEmptyBoardChangeNothing() {
        // Every button on an empty board, including the snackbar's Clear action, must leave
        // moveList empty and drawing still working.
        click(R.id.undo_btn);
        click(R.id.redo_btn);
        click(R.id.clear_btn);
        click(R.id.snackbar_action);
        assertTrue(view.moveList.isEmpty());
        stroke(50, 100, 250, 100);
        assertInk("still draws", true, false, false);
    }

    /**
     * Checks three horizontal strokes by sampling each one at x 150, on y 100, 150 and 250.
     */
    private void assertInk(String state, boolean line100, boolean line150, boolean line250) {
        assertEquals(state + ": y 100", line100, near(150, 100));
        assertEquals(state + ": y 150", line150, near(150, 150));
        assertEquals(state + ": y 250", line250, near(150, 250));
    }

    private void click(int id) {
        board.findViewById(id).performClick();
        AppFlow.idle();
    }

    /** A one-finger fling in touch mode, which turns the page. */
    private void swipe(float fromX, float toX) {
        // Touch mode is on only for the fling and is switched off again, so the next stroke draws.
        // The midpoint gives the fling one ACTION_MOVE. Going from 30 to 290 (left to right) turns
        // back a page, and 290 to 30 turns forward.
        click(R.id.touch);
        stroke(fromX, 300, (fromX + toX) / 2, 300, toX, 300);
        click(R.id.touch);
    }

    private int ink(int x, int y) {
        // Reads the overlay, where near treats alpha 0 as no ink.
        return view.overlayBitmap.getPixel(x, y);
    }

    private boolean near(int x, int y) {
        // Scans dx and dy from -2 to 2, 25 pixels in all, and returns at the first one with
        // nonzero alpha. Callers must keep points at least 2 px inside the bitmap, since getPixel
        // throws outside it.
        for (int dy = -2; dy <= 2; dy++) {
            for (int dx = -2; dx <= 2; dx++) {
                if (Color.alpha(ink(x + dx, y + dy)) > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean screenInk(int x, int y) {
        // Reads the view's composed bitmap instead, whose empty board is white, so any other
        // colour counts as ink.
        return view.getBitmap().getPixel(x, y) != Color.WHITE;
    }

    private float translateX() {
        // getValues fills the 3 by 3 matrix in row-major order, and MTRANS_X picks its x
        // translation.
        float[] values = new float[9];
        view.transformMatrix.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    /** One finger: down at the first point, moves through the rest, up where it stopped. */
    private void stroke(float... xy) {
        long t = SystemClock.uptimeMillis();
        // Points come as x, y pairs with events 10 ms apart. The up event repeats the last point
        // at time t + 10 n.
        int n = xy.length / 2;
        for (int i = 0; i < n; i++) {
            touch(t + 10 * i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, xy[2 * i], xy[2 * i + 1]);
        }
        touch(t + 10 * n, MotionEvent.ACTION_UP, xy[2 * n - 2], xy[2 * n - 1]);
        AppFlow.idle();
    }

    /** One event with a finger at each (x, y) pair. */
    private void touch(long time, int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] fingers = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            fingers[i] = new MotionEvent.PointerProperties();
            // Pointer ids follow argument order, 0 for the first pair. The second pair is
            // therefore the finger named by the pointer index packed into the action.
            fingers[i].id = i;
            fingers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = time;
        }
        // After the pointers and coords come metastate 0, button state 0, precision 1 in x and y,
        // device 0, edge flags 0, source 0 and flags 0.
        MotionEvent event = MotionEvent.obtain(downTime, time, action, n, fingers, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        // The event is recycled once dispatched, returning it to MotionEvent's pool.
        event.recycle();
    }
}
