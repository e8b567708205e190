// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads.interstitial, R8-renamed j5.a_2): a thin alias of interstitial.InterstitialLoader.
package j5;

import android.app.Activity;
import android.content.Context;

import interstitial.InterstitialLoader;

public abstract class a_2 extends InterstitialLoader {
    // load
    public static void b(Context context, String adUnitId, z4.e_2 request, b_2 callback) {
        load(context, adUnitId, request, callback);
    }

    // show
    public void e(Activity activity) {
        show(activity);
    }
}
