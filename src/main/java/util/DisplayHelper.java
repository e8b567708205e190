package util;

import android.app.Activity;
import android.content.res.Resources;

// Screen measurements the whiteboard and the video cropper share.
public final class DisplayHelper {
    /**
     * Height in px of the system navigation bar, read from the framework's
     * navigation_bar_height dimension; 0 when the system has none.
     */
    public static int getBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
