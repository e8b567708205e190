package app.listeners;

import android.util.Log;

import com.brivoria.OnBoardRecord.activity.MainActivity;

/**
 * Keeps the main screen's interstitialLoader in step with the last load: the loaded ad on success
 * and null on failure. Callers can then test for null to see whether an ad is ready.
 */
public final class MainInterstitialAdCallback extends j5.b_2 {
    public final MainActivity activity;

    public MainInterstitialAdCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void g(z4.i_2 loadAdError) {
        Log.d(this.activity.TAG, loadAdError.b);
        this.activity.interstitialLoader = null;
    }

    @Override
    public final void h(Object obj) {
        j5.a_2 interstitialAd = (j5.a_2) obj;
        Log.d(this.activity.TAG, "Ad was loaded.");
        this.activity.interstitialLoader = interstitialAd;
    }
}
