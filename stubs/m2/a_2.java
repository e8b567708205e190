// Stand-in for colorwheel's setColorAlpha util (com.apandroid.colorwheel.utils, R8-renamed m2.a_2): replaces the alpha byte of a colour.
package m2;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
    public static int a(int argb, int alpha) {
        return ColorUtils.setAlphaComponent(argb, alpha);
    }
}
