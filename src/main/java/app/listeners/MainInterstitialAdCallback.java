package app.listeners;

import android.util.Log;

import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the main screen's googleInterstitialAd in step with the last load: the loaded ad on success
 * and null on failure. Callers can then test for null to see whether an ad is ready.
 */
public final class MainInterstitialAdCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public MainInterstitialAdCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d(this.activity.TAG, loadAdError.getMessage());
        this.activity.googleInterstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d(this.activity.TAG, "Ad was loaded.");
        this.activity.googleInterstitialAd = interstitialAd;
    }
}
