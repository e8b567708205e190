// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (com.google.android.gms.ads.interstitial, R8-renamed).
package j5;

public abstract class b_2 {
    // onAdFailedToLoad
    public void g(z4.i_2 loadAdError) {
    }

    // onAdLoaded (the loaded j5.a_2)
    public void h(Object interstitialAd) {
    }
}
