// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads, R8-renamed b0.b_2): a thin alias of startup.AdsStartup.
package b0;

import android.content.Context;

public class b_2 extends startup.AdsStartup {
    // initialize
    public static void f(Context context, e5.c_2 listener) {
        initialize(context, listener);
    }
}
