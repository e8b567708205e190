// Stand-in for AndroidX Core's ContextCompat.checkSelfPermission under a readable alias (helpers.ContextHelper): hands on to the real ContextCompat.
package helpers;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class ContextHelper {
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
