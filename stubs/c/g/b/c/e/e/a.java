// Stand-in for Google Play Billing 3/4's internal logger (com.google.android.gms.internal.play_billing, R8-renamed c.g.b.c.e.e).
package c.g.b.c.e.e;

import android.util.Log;

public class a {
    // verbose
    public static void a(String tag, String msg) {
        Log.v(tag, msg);
    }

    // warning
    public static void b(String tag, String msg) {
        Log.w(tag, msg);
    }
}
