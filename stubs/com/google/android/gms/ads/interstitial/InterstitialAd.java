// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads.interstitial): loads nothing; every load reports "No fill." (code 3) to the callback, on the main thread.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, final j5.b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.g(new z4.i_2(3, "No fill.")));
    }

    public void show(Activity activity) {
    }
}
