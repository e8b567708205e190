// Stand-in for AndroidX Core's ColorUtils (androidx.core.graphics, R8 name f0.a_2): hands on to the real ColorUtils.
package f0;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
    public static int d(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
