// Stand-in for Google Play Billing's internal logger (com.google.android.gms.internal.play_billing, R8-renamed).
package q6;

import android.util.Log;

public class i_2 {
    // verbose
    public static void e(String tag, String msg) {
        Log.v(tag, msg);
    }

    // warning
    public static void f(String tag, String msg) {
        Log.w(tag, msg);
    }
}
