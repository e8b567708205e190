/*
 * Exercises the whiteboard's tool buttons on a fresh MainActivity per test and checks what ends up
 * in the DrawView's composed bitmap. drag feeds a single finger along straight segments, and click
 * presses a view; both call AppFlow.idle before results are read. pixel reads the bitmap at board
 * coordinates. typeText, click, touch, drag and pixel are package-visible static helpers, so other
 * tests in the package can call them.
 */
package com.brivoria.OnBoardRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


/** The whiteboard's pen, colour, size, eraser, shape and text buttons, checked on the board's pixels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingToolsTest {

    @Test
    public void penDrawsInTheChosenColourSizeAndTransparency_andTheEraserClearsIt() {
        MainActivity board = AppFlow.openWhiteboard(true);
        DrawView view = board.findViewById(R.id.MyView);
        // The default pen draws a black line at y 60 that reaches less than 6 px below its centre,
        // since y 66 stays white.
        drag(view, 20, 60, 200, 60);
        assertEquals(Color.BLACK, pixel(view, 110, 60));
        assertEquals(Color.WHITE, pixel(view, 110, 66));

        click(board, R.id.color_btn);
        click(board, R.id.color_red);
        // Size bar progress 20 makes the red line at y 120 reach at least 8 px below its centre.
        click(board, R.id.size_btn);
        ((SeekBar) board.findViewById(R.id.v_seekbar)).setProgress(20);
        drag(view, 20, 120, 200, 120);
        assertEquals(Color.RED, pixel(view, 110, 128));

        // Colour wheel at its left edge (cyan), then the transparency bar at a quarter.
        click(board, R.id.color_btn);
        View wheel = board.findViewById(R.id.colorWheel_main);
        // Touches go straight to the wheel and the transparency bar, in each view's own
        // coordinates.
        touch(wheel, MotionEvent.ACTION_DOWN, 0, wheel.getHeight() / 2f);
        View transparency = board.findViewById(R.id.valueSeekBar_apha);
        touch(transparency, MotionEvent.ACTION_DOWN, transparency.getWidth() / 4f, 5);
        drag(view, 20, 200, 200, 200);
        int translucent = pixel(view, 110, 200);
        // Over the white board, a partly transparent cyan keeps green and blue, the low 16 bits,
        // at 255. Red rises above an opaque cyan's 0 and must lie within 8 of 192.
        assertEquals(0xFFFF, translucent & 0xFFFF);
        assertEquals(192, Color.red(translucent), 8);

        // The eraser clears what its loop encloses.
        click(board, R.id.eraser_btn);
        // A square loop from (90, 100) round to (130, 140) and back. The point (110, 120) inside
        // it lies on the red line and must turn white, while (50, 120) on the same line outside
        // the loop stays red.
        touch(view, MotionEvent.ACTION_DOWN, 90, 100);
        touch(view, MotionEvent.ACTION_MOVE, 130, 100);
        touch(view, MotionEvent.ACTION_MOVE, 130, 140);
        touch(view, MotionEvent.ACTION_MOVE, 90, 140);
        touch(view, MotionEvent.ACTION_UP, 90, 100);
        assertEquals(Color.WHITE, pixel(view, 110, 120));
        assertEquals(Color.RED, pixel(view, 50, 120));
    }

    @Test
    public void polygonIsDrawnWithItsSideCountFromThreeToEight() {
        MainActivity board = AppFlow.openWhiteboard(true);
        click(board, R.id.shape_btn);
        click(board, R.id.shape_poly);
        TextView sides = board.findViewById(R.id.shape_poly_num);
        // Four minus clicks and then seven plus clicks are more than the five steps between 3 and
        // 8, so both ends must stop the count. The label and the view's sideCount must agree at
        // each end.
        for (int i = 0; i < 4; i++) {
            click(board, R.id.shape_poly_minus);
        }
        assertEquals("3", sides.getText().toString());
        assertEquals(3, ((DrawView) board.findViewById(R.id.MyView)).sideCount);
        for (int i = 0; i < 7; i++) {
            click(board, R.id.shape_poly_plus);
        }
        assertEquals("8", sides.getText().toString());
        assertEquals(8, ((DrawView) board.findViewById(R.id.MyView)).sideCount);

        // The polygon with 6 sides has a corner straight left of its centre; with 3 it has not.
        DrawView view = board.findViewById(R.id.MyView);
        // Two minus clicks take 8 down to 6 sides. The drag from x 160 to 220 spans 60 px, and
        // (100, 300) lies 60 px left of its start, where the hexagon has a corner.
        click(board, R.id.shape_poly_minus);
        click(board, R.id.shape_poly_minus);
        drag(view, 160, 300, 220, 300);
        assertNotEquals(Color.WHITE, pixel(view, 100, 300));
        click(board, R.id.undo_btn);
        // Three more clicks take 6 down to 3 sides. The triangle leaves (100, 300) white but
        // reaches (130, 300).
        for (int i = 0; i < 3; i++) {
            click(board, R.id.shape_poly_minus);
        }
        drag(view, 160, 300, 220, 300);
        assertEquals(Color.WHITE, pixel(view, 100, 300));
        assertNotEquals(Color.WHITE, pixel(view, 130, 300));
    }

    @Test
    public void typedTextIsPlacedWhereTouchedInItsColourAndSize() {
        MainActivity board = AppFlow.openWhiteboard(true);
        DrawView view = board.findViewById(R.id.MyView);
        typeText(board, "  Hi  ", true);
        TextView preview = board.findViewById(R.id.tv_demo);
        // The preview shows the typed text with its surrounding spaces trimmed.
        assertEquals("Hi", preview.getText().toString());
        click(board, R.id.color_btn);
        click(board, R.id.color_blue);
        click(board, R.id.size_btn);
        ((SeekBar) board.findViewById(R.id.v_seekbar)).setProgress(40);
        // Touching the text bar at (60, 200) places the preview there with size 40 from the size
        // bar. Its width and height are read before Done.
        touch(board.findViewById(R.id.text_bar), MotionEvent.ACTION_DOWN, 60, 200);
        AppFlow.idle();
        assertEquals(40f, preview.getTextSize(), 0.5f);
        int width = preview.getWidth();
        int height = preview.getHeight();
        click(board, R.id.text_done);

        assertEquals(View.GONE, board.findViewById(R.id.text_bar).getVisibility());
        Bitmap picture = view.getBitmap();
        int blue = 0;
        // Every non-white pixel must lie in the preview's box starting at (60, 200), and more than
        // 20 must be pure blue. Together these show the text was drawn in its colour and place,
        // and nothing else was drawn.
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                if (picture.getPixel(x, y) != Color.WHITE) {
                    assertTrue(x + "," + y, x >= 60 && x < 60 + width && y >= 200 && y < 200 + height);
                    blue += picture.getPixel(x, y) == Color.BLUE ? 1 : 0;
                }
            }
        }
        assertTrue(blue > 20);
    }

    @Test
    public void leftCenterAndRightMoveTheShorterLineOfAText() {
        MainActivity board = AppFlow.openWhiteboard(true);
        typeText(board, "Hi\nwider line", true);
        TextView preview = board.findViewById(R.id.tv_demo);
        touch(board.findViewById(R.id.text_bar), MotionEvent.ACTION_DOWN, 40, 200);
        AppFlow.idle();
        float[] left = new float[3];
        int[] buttons = {R.id.text_left, R.id.text_center, R.id.text_right};
        for (int i = 0; i < 3; i++) {
            click(board, buttons[i]);
            // getLineLeft(0) must grow strictly from left to centre to right.
            left[i] = preview.getLayout().getLineLeft(0);
        }
        assertTrue(left[0] + " < " + left[1], left[0] < left[1]);
        assertTrue(left[1] + " < " + left[2], left[1] < left[2]);
    }

    @Test
    public void sizeBarEditsTheChosenTool() {
        MainActivity board = AppFlow.openWhiteboard(true);
        DrawView view = board.findViewById(R.id.MyView);
        SeekBar size = board.findViewById(R.id.v_seekbar);
        // An eraser size leaves the pen's width alone.
        click(board, R.id.eraser_btn);
        click(board, R.id.size_btn);
        size.setProgress(50);
        click(board, R.id.pen_btn);
        drag(view, 20, 60, 200, 60);
        assertEquals(Color.WHITE, pixel(view, 110, 70));

        // A cancelled text dialog opens no text bar; the text button asks again.
        typeText(board, "gone", false);
        assertEquals(View.GONE, board.findViewById(R.id.text_bar).getVisibility());
        // With the text bar open the bar sizes the text; closed, the pen button gives it back to the brush.
        typeText(board, "note", true);
        // With the text bar open, the size bar changes the preview's text size to 30.
        size.setProgress(30);
        TextView preview = board.findViewById(R.id.tv_demo);
        assertEquals(30f, preview.getTextSize(), 0.5f);
        click(board, R.id.text_close);
        click(board, R.id.pen_btn);
        // After the text bar is closed and the pen chosen, 12 changes only the brush. The preview
        // keeps 30, and a black line now reaches 5 px below y 200.
        size.setProgress(12);
        assertEquals(30f, preview.getTextSize(), 0.5f);
        drag(view, 20, 200, 200, 200);
        assertEquals(Color.BLACK, pixel(view, 110, 205));
    }

    /** The text button's dialog: types the text, then OK or Cancel. */
    static void typeText(MainActivity board, String text, boolean ok) {
        // Finds the first EditText in the dialog's window, depth first. Its parent form must hold
        // the field at child 0, OK at child 1 and Cancel at child 2, or the casts and clicks go
        // wrong.
        click(board, R.id.text_btn);
        Dialog dialog = AppFlow.latestDialog();
        assertTrue(dialog.isShowing());
        LinearLayout form = (LinearLayout) ((EditText) findEditText(dialog.getWindow().getDecorView())).getParent();
        ((EditText) form.getChildAt(0)).setText(text);
        form.getChildAt(ok ? 1 : 2).performClick();
        AppFlow.idle();
    }

    private static View findEditText(View view) {
        // Searches depth first in child order and returns the first EditText, or null when the
        // tree has none.
        if (view instanceof EditText) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(MainActivity board, int id) {
        board.findViewById(id).performClick();
        AppFlow.idle();
    }

    static void touch(View view, int action, float x, float y) {
        // Each event uses the current uptime as both down time and event time, with one pointer
        // and metastate 0.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger drawn through the points x0, y0, x1, y1, ..., in ten steps per segment. */
    static void drag(View view, float... points) {
        // Ten ACTION_MOVE events step between each pair of points; for example, from x 20 to 200
        // they go 38, 56 and on up to 200. The up event repeats the last point, so points needs at
        // least one x, y pair.
        touch(view, MotionEvent.ACTION_DOWN, points[0], points[1]);
        for (int p = 2; p < points.length; p += 2) {
            for (int i = 1; i <= 10; i++) {
                touch(view, MotionEvent.ACTION_MOVE, points[p - 2] + (points[p] - points[p - 2]) * i / 10,
                        points[p - 1] + (points[p + 1] - points[p - 1]) * i / 10);
            }
        }
        touch(view, MotionEvent.ACTION_UP, points[points.length - 2], points[points.length - 1]);
        AppFlow.idle();
    }

    static int pixel(DrawView view, int x, int y) {
        // Reads the view's composed bitmap, where untouched board is white.
        return view.getBitmap().getPixel(x, y);
    }
}
