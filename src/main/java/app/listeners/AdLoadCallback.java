/*
 * Receives the result of an interstitial ad request and writes it into fields of the
 * SelectActivity it was built with. Both outcomes clear adLoading. Only a successful load leaves a
 * non-null interstitialAd.
 */
package app.listeners;

import android.util.Log;

import com.brivoria.OnBoardRecord.activity.SelectActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

// Ad load callback for SelectActivity.
public final class AdLoadCallback extends InterstitialAdLoadCallback
{
    public final SelectActivity activity;

    public AdLoadCallback(final SelectActivity activity) {
        this.activity = activity;
    }
    
    public final void onAdLoaded(final InterstitialAd interstitialAd) {
        Log.d(this.activity.logTag, "Ad was loaded.");
        this.activity.interstitialAd = interstitialAd;
        this.activity.adLoading = false;
    }
    
    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        Log.d(this.activity.logTag, loadAdError.getMessage());
        // A failure writes null, which overwrites any ad stored by an earlier successful load.
        this.activity.interstitialAd = null;
        this.activity.adLoading = false;
    }
}
