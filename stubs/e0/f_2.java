// Stand-in for AndroidX Core's ResourcesCompat under its R8 name (e0.f_2): the same class as e0.ResourcesCompat.
package e0;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class f_2 extends ResourcesCompat {
    public static ThreadLocal<TypedValue> a = new ThreadLocal<>();

    public static class a_2 extends Api21Impl {
        public static Drawable a(Resources res, int id, Resources.Theme theme) {
            return getDrawable(res, id, theme);
        }
    }
}
