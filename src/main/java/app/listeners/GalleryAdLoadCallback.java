package app.listeners;

import android.util.Log;

import com.brivoria.OnBoardRecord.activity.GalleryActivity;

import java.util.Objects;

/**
 * Load callback for the gallery interstitial. It only logs and keeps no reference to the loaded
 * ad.
 */
public final class GalleryAdLoadCallback extends j5.b_2 {
    public final GalleryActivity activity;

    public GalleryAdLoadCallback(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    @Override
    public final void g(z4.i_2 loadAdError) {
        Log.d(this.activity.TAG, loadAdError.b);
        GalleryActivity galleryActivity = this.activity;
        // Leaves the activity unchanged; a null activity would already have failed when TAG was
        // read above.
        Objects.requireNonNull(galleryActivity);
    }

    @Override
    public final void h(Object obj) {
        j5.a_2 interstitialAd = (j5.a_2) obj;
        Log.d(this.activity.TAG, "Ad was loaded.");
        GalleryActivity galleryActivity = this.activity;
        Objects.requireNonNull(galleryActivity);
    }
}
