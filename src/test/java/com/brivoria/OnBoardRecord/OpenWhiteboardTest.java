package com.brivoria.OnBoardRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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

        MainActivity landscape = AppFlow.openWhiteboard(false);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, landscape.getRequestedOrientation());
    }
}
