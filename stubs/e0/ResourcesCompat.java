// Stand-in for AndroidX Core's ResourcesCompat (androidx.core.content.res, restored name): hands on to the real ResourcesCompat.
package e0;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class ResourcesCompat {
    public static int a(Resources res, int id) {
        return androidx.core.content.res.ResourcesCompat.getColor(res, id, null);
    }

    public static class Api21Impl {
        public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
            return androidx.core.content.res.ResourcesCompat.getDrawable(res, id, theme);
        }
    }
}
