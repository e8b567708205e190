// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads.interstitial), under the readable alias the app uses: a thin alias of the real-named stand-in.
package interstitial;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class InterstitialLoader extends InterstitialAd {
    // setFullScreenContentCallback: no ad is ever shown, so the callback is never called.
    public void setContentCallback(android.support.v4.media.a_2 callback) {
    }
}
