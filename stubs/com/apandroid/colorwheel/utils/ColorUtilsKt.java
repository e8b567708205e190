// Stand-in for colorwheel's color utilities (com.apandroid.colorwheel.utils): setColorAlpha replaces the alpha byte of a colour.
package com.apandroid.colorwheel.utils;

import androidx.core.graphics.ColorUtils;

public final class ColorUtilsKt {
    public static int setColorAlpha(int argb, int alpha) {
        return ColorUtils.setAlphaComponent(argb, alpha);
    }
}
