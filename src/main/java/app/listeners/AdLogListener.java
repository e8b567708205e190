/*
 * Logs each com.facebook.ads interstitial callback to logcat under the main activity's TAG and
 * does nothing else with the ad. Click, load and impression callbacks log at debug level, while
 * errors, dismissals and displays log at error level.
 */
package app.listeners;

import android.util.Log;

import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import kotlin.jvm.internal.Intrinsics;

public final class AdLogListener implements InterstitialAdListener {

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d(this.activity.TAG, "Interstitial ad clicked!");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.d(this.activity.TAG, "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d(this.activity.TAG, "Interstitial ad impression logged!");
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Throws if the SDK passes a null error, before anything is logged; a null ad is accepted
        // in every callback because it is never read.
        Intrinsics.checkNotNullParameter(adError, "adError");
        // The SDK's message is appended after a fixed prefix, so an error message "No fill" logs
        // as "Interstitial ad failed to load: No fill".
        StringBuilder message = new StringBuilder("Interstitial ad failed to load: ");
        message.append(adError.getErrorMessage());
        Log.e(this.activity.TAG, message.toString());
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        Log.e(this.activity.TAG, "Interstitial ad dismissed.");
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        Log.e(this.activity.TAG, "Interstitial ad displayed.");
    }

    public AdLogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Used only for its TAG, so every line from this listener shares the activity's log tag.
     */
    public final MainActivity activity;
}
