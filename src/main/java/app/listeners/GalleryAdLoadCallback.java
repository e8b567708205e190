/*
 * Receives the result of a Google Mobile Ads interstitial load for the gallery screen and only
 * logs it under the screen's tag: the error message on failure, a fixed line on success. Neither
 * callback keeps the ad or changes the activity; each only null-checks the activity reference.
 */
package app.listeners;

import android.util.Log;

import com.brivoria.OnBoardRecord.activity.GalleryActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Objects;

public final class GalleryAdLoadCallback extends InterstitialAdLoadCallback {
    public final GalleryActivity activity;

    public GalleryAdLoadCallback(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d(this.activity.TAG, loadAdError.getMessage());
        GalleryActivity galleryActivity = this.activity;
        Objects.requireNonNull(galleryActivity);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d(this.activity.TAG, "Ad was loaded.");
        GalleryActivity galleryActivity = this.activity;
        Objects.requireNonNull(galleryActivity);
    }
}
