/*
 * Drives the whiteboard through AppFlow and judges every effect by reading DrawView pixels with
 * the drag, click, touch and pixel helpers from DrawingToolsTest. Each test opens a fresh board
 * and draws black horizontal lines at known rows, so a page or mode change shows up as a known
 * point turning white, black or another colour. Native graphics mode renders the drawing for real,
 * so those pixel reads see actual ink. The page_current and page_all texts, checked by assertPage,
 * tell which page is shown and how many exist.
 */
package com.brivoria.OnBoardRecord;

import static com.brivoria.OnBoardRecord.DrawingToolsTest.click;
import static com.brivoria.OnBoardRecord.DrawingToolsTest.drag;
import static com.brivoria.OnBoardRecord.DrawingToolsTest.pixel;
import static com.brivoria.OnBoardRecord.DrawingToolsTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The whiteboard's pages, board backgrounds, pen pictures, pointer and touch/zoom mode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoardTest {

    @Test
    public void pagesAreAddedSwipedPickedAndDeleted() {
        // Page 1 gets a line across row 100, and the added page 2 starts blank and gets a line at
        // row 150, so each page can be recognised by which of the two rows is black.
        MainActivity board = AppFlow.openWhiteboard(true);
        DrawView view = board.findViewById(R.id.MyView);
        drag(view, 20, 100, 200, 100);
        click(board, R.id.page_btn);
        click(board, R.id.add_page);
        assertPage(board, "2", "/2");
        assertEquals(Color.WHITE, pixel(view, 110, 100));
        drag(view, 20, 150, 200, 150);

        // In touch mode a swipe to the right goes to the previous page, to the left to the next.
        click(board, R.id.touch);
        // The swipe from x 50 to x 280 goes rightward, so page 1 comes back with only its row-100
        // line.
        swipe(view, 50, 280);
        assertPage(board, "1", "/2");
        assertEquals(Color.BLACK, pixel(view, 110, 100));
        assertEquals(Color.WHITE, pixel(view, 110, 150));
        swipe(view, 280, 50);
        assertPage(board, "2", "/2");
        assertEquals(Color.BLACK, pixel(view, 110, 150));
        click(board, R.id.touch);

        // The page list shows one row per page; clicking a row's btmp thumbnail shows that page
        // and hides page_layout again.
        RecyclerView list = board.findViewById(R.id.pag_view);
        click(board, R.id.page_btn);
        assertEquals(2, list.getChildCount());
        list.getChildAt(0).findViewById(R.id.btmp).performClick();
        AppFlow.idle();
        assertPage(board, "1", "/2");
        assertEquals(View.GONE, board.findViewById(R.id.page_layout).getVisibility());
        assertEquals(Color.BLACK, pixel(view, 110, 100));

        click(board, R.id.page_btn);
        // Deleting the first row removes page 1, so the board now shows page 2: row 100 is white
        // and row 150 is black.
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        AppFlow.idle();
        assertPage(board, "1", "/1");
        assertEquals(1, list.getChildCount());
        assertEquals(Color.WHITE, pixel(view, 110, 100));
        assertEquals(Color.BLACK, pixel(view, 110, 150));
    }

    @Test
    public void swipesPastTheEndsAndDeletingTheLastPageAreRefused() {
        // With a single page there is neither a previous nor a next page, so both swipe directions
        // only raise the toast and the counter stays at 1 of 1.
        MainActivity board = AppFlow.openWhiteboard(true);
        DrawView view = board.findViewById(R.id.MyView);
        drag(view, 20, 100, 200, 100);
        click(board, R.id.touch);
        swipe(view, 50, 280);
        assertEquals("No page", ShadowToast.getTextOfLatestToast());
        swipe(view, 280, 50);
        assertEquals("No page", ShadowToast.getTextOfLatestToast());
        assertPage(board, "1", "/1");

        click(board, R.id.page_btn);
        RecyclerView list = board.findViewById(R.id.pag_view);
        // Deleting the only page is refused: board.pages still holds one entry and its line is
        // still drawn.
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        AppFlow.idle();
        assertEquals(1, board.pages.size());
        assertEquals(Color.BLACK, pixel(view, 110, 100));
    }

    @Test
    public void settingsSetTheBoardBackgroundAndThePenPicture() throws Exception {
        MainActivity board = AppFlow.openWhiteboard(true);
        DrawView view = board.findViewById(R.id.MyView);
        click(board, R.id.setting_btn);
        Dialog settings = AppFlow.latestDialog();
        AppFlow.click(settings, R.id.back_border);
        // The border background colours the edge pixel at (0,0) while the inside at (20,20) stays
        // white.
        assertEquals(0xFF9E9E9E, pixel(view, 0, 0));
        assertEquals(Color.WHITE, pixel(view, 20, 20));
        AppFlow.click(settings, R.id.back_green);
        assertEquals(0xFF1E4D2B, pixel(view, 20, 20));
        AppFlow.click(settings, R.id.back_black);
        assertEquals(Color.BLACK, pixel(view, 20, 20));
        AppFlow.click(settings, R.id.back_white);
        assertEquals(Color.WHITE, pixel(view, 20, 20));
        // Lines every 35 dp; the grid adds columns.
        AppFlow.click(settings, R.id.back_lines);
        // The point at height 35 lies on a row line; the point at x 35 near the top stays white
        // until the table background adds its column line.
        assertNotEquals(Color.WHITE, pixel(view, 5, 35));
        assertEquals(Color.WHITE, pixel(view, 35, 5));
        AppFlow.click(settings, R.id.back_table);
        assertNotEquals(Color.WHITE, pixel(view, 35, 5));
        // A colour from the wheel (its right edge is red) at the start of the bar.
        AppFlow.click(settings, R.id.color_multi);
        View wheel = settings.findViewById(R.id.colorWheel);
        // The wheel is touched at its right edge and mid-height, and the value bar at x 0, y 5;
        // the expected result is plain red at (20,20).
        touch(wheel, MotionEvent.ACTION_DOWN, wheel.getWidth(), wheel.getHeight() / 2f);
        touch(settings.findViewById(R.id.valueSeekBar), MotionEvent.ACTION_DOWN, 0, 5);
        assertEquals(Color.RED, pixel(view, 20, 20));
        // An image: a cancelled pick keeps the board, a picked PNG becomes it.
        AppFlow.click(settings, R.id.back_image);
        // The image button starts a picker for result; the same intent is answered twice, first
        // cancelled, which must leave the red board, then with the 10×10 green PNG that png()
        // writes.
        Intent pick = shadowOf(board).getNextStartedActivityForResult().intent;
        shadowOf(board).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(Color.RED, pixel(view, 20, 20));
        shadowOf(board).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(png(board, Color.GREEN)));
        AppFlow.idle();
        assertEquals(Color.GREEN, pixel(view, 20, 20));

        // Each pen picture shows at the finger while drawing with the pointer button on.
        click(board, R.id.pen_show);
        List<Bitmap> pictures = new ArrayList<>();
        // For each of the six pens, a finger held at (100,300) shows the pen picture there; a
        // 48×48 crop at that point must differ from every earlier crop, and undo takes back the
        // tap before the next pen is tried.
        for (int pen : new int[] {R.id.pensile, R.id.pen, R.id.nib, R.id.feather, R.id.pen_hand, R.id.real_hand}) {
            AppFlow.click(settings, pen);
            touch(view, MotionEvent.ACTION_DOWN, 100, 300);
            Bitmap picture = Bitmap.createBitmap(view.getBitmap(), 100, 300, 48, 48);
            touch(view, MotionEvent.ACTION_UP, 100, 300);
            click(board, R.id.undo_btn);
            for (Bitmap earlier : pictures) {
                // The failure message is the pen's resource entry name, so a clash tells which pen
                // repeats an earlier picture.
                assertFalse(board.getResources().getResourceEntryName(pen), picture.sameAs(earlier));
            }
            pictures.add(picture);
        }
        AppFlow.click(settings, R.id.back_cancel);
        assertFalse(settings.isShowing());
    }

    @Test
    public void theNextWhiteboardKeepsTheBackgroundAndPen() {
        // A landscape board gets the table background and the feather pen, keeps the feather
        // bitmap, then leaves through back and the exit dialog.
        MainActivity board = AppFlow.openWhiteboard(false);
        click(board, R.id.setting_btn);
        Dialog settings = AppFlow.latestDialog();
        AppFlow.click(settings, R.id.back_table);
        AppFlow.click(settings, R.id.feather);
        Bitmap feather = ((DrawView) board.findViewById(R.id.MyView)).penBitmap;
        board.onBackPressed();
        AppFlow.click(AppFlow.latestDialog(), R.id.btn_exit);
        assertTrue(board.isFinishing());

        // A new portrait board must still show both line directions of the table and the same
        // feather picture, so both choices outlive the finished activity.
        DrawView next = AppFlow.openWhiteboard(true).findViewById(R.id.MyView);
        assertNotEquals(Color.WHITE, pixel(next, 35, 5));
        assertNotEquals(Color.WHITE, pixel(next, 5, 35));
        assertTrue(next.penBitmap.sameAs(feather));
    }

    @Test
    public void pointerAndTouchModeDrawNoInk_andTheZoomButtonToggles() {
        MainActivity board = AppFlow.openWhiteboard(true);
        DrawView view = board.findViewById(R.id.MyView);
        // Snapshot of the untouched board, compared with sameAs to prove that a step left no ink.
        Bitmap blank = view.getBitmap();
        // The pointer: its picture shows 200 px above the finger, and nothing is drawn.
        click(board, R.id.pen_show);
        click(board, R.id.pen_point);
        // While the finger is down and moving from x 160 to 170, the pointer picture makes the
        // bitmap differ from blank; after the lift it matches blank again.
        touch(view, MotionEvent.ACTION_DOWN, 160, 350);
        touch(view, MotionEvent.ACTION_MOVE, 170, 350);
        assertFalse(view.getBitmap().sameAs(blank));
        touch(view, MotionEvent.ACTION_UP, 170, 350);
        assertTrue(view.getBitmap().sameAs(blank));
        click(board, R.id.pen_point);

        // Touch mode: a drag draws nothing (the pinch and its reset are in DrawingTest).
        click(board, R.id.touch);
        drag(view, 20, 100, 200, 100);
        assertTrue(view.getBitmap().sameAs(blank));
        click(board, R.id.touch);

        // The zoom button turns the zoom on and off over a drawing board.
        click(board, R.id.zoom_view);
        // Two clicks on zoom_view turn the zoom on and off again, and the following drag must draw
        // a normal black line.
        assertTrue(view.zoomEnabled);
        click(board, R.id.zoom_view);
        drag(view, 20, 100, 200, 100);
        assertEquals(Color.BLACK, pixel(view, 110, 100));
    }

    /**
     * The total is shown with a leading slash, so two pages read "2" and "/2".
     */
    private static void assertPage(MainActivity board, String current, String all) {
        assertEquals(current, ((TextView) board.findViewById(R.id.page_current)).getText().toString());
        assertEquals(all, ((TextView) board.findViewById(R.id.page_all)).getText().toString());
    }

    /**
     * Sends seven events 10 ms apart along y 200: a down at fromX, five moves and an up at toX; x
     * moves by a sixth of the distance per step, so 50 to 280 passes 88.3, 126.7, 165, 203.3 and
     * 241.7.
     */
    private static void swipe(View view, float fromX, float toX) {
        long start = SystemClock.uptimeMillis();
        for (int i = 0; i <= 6; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(start, start + i * 10, action, fromX + (toX - fromX) * i / 6, 200, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        // Runs the work the gesture posted, such as the page change or the toast, before the
        // caller asserts.
        AppFlow.idle();
    }

    /**
     * Writes a solid 10×10 image of the given colour to board.png in the cache folder and returns
     * its file Uri, which the picker result carries.
     */
    private static Uri png(Activity activity, int color) throws Exception {
        Bitmap image = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        image.eraseColor(color);
        File file = new File(activity.getCacheDir(), "board.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
