/*
 * Opens the whiteboard through AppFlow in portrait and then in landscape. It checks the requested
 * screen orientation, the drawing view, and the shape given by the static recordWidth and
 * recordHeight.
 */
package com.brivoria.OnBoardRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;

import com.brivoria.OnBoardRecord.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenWhiteboardTest {

    @Test
    public void whiteboardOpensInTheChosenOrientation() {
        MainActivity portrait = AppFlow.openWhiteboard(true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, portrait.getRequestedOrientation());
        assertNotNull(portrait.findViewById(R.id.MyView));
        // The recorded video takes the screen's shape in the chosen orientation.
        assertTrue(MainActivity.recordWidth < MainActivity.recordHeight);

        // recordWidth and recordHeight are static, so this second opening overwrites the portrait
        // values and is checked right after it.
        MainActivity landscape = AppFlow.openWhiteboard(false);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, landscape.getRequestedOrientation());
        assertTrue(MainActivity.recordWidth > MainActivity.recordHeight);
    }
}
