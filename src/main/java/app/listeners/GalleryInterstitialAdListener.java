/*
 * Logs each event from a com.facebook.ads interstitial under the gallery screen's tag, and closes
 * the gallery screen once the ad is dismissed.
 */
package app.listeners;

import android.util.Log;

import com.brivoria.OnBoardRecord.activity.GalleryActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class GalleryInterstitialAdListener implements InterstitialAdListener {
    public final GalleryActivity activity;

    public GalleryInterstitialAdListener(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d(this.activity.TAG, "Interstitial ad clicked!");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.d(this.activity.TAG, "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Load errors go to the error log with the SDK's message appended. Clicks, loads and
        // impressions go to the debug log.
        Log.e(this.activity.TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        Log.e(this.activity.TAG, "Interstitial ad dismissed.");
        // The gallery screen is finished only when the ad is dismissed, not when it is shown or
        // fails to load.
        this.activity.finish();
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        Log.e(this.activity.TAG, "Interstitial ad displayed.");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d(this.activity.TAG, "Interstitial ad impression logged!");
    }
}
