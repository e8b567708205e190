/*
 * Handles native ad callbacks for the gallery screen. Most callbacks only log. A successful load
 * splices the ad into the activity's photo list so the RecyclerView shows it among the photos. The
 * listener reads and changes GalleryActivity state (nativeAd, isAdFree, photos) and looks the
 * adapter up through the recycler view on each use, so it expects the activity's layout to be set.
 */
package app.listeners

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import app.pdf.GalleryAdapter
import com.brivoria.OnBoardRecord.R
import com.brivoria.OnBoardRecord.activity.GalleryActivity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdListener

class GalleryNativeAdListener(val activity: GalleryActivity):NativeAdListener {
    override fun onError(ad: Ad?, adError: AdError) {
        Log.e(activity.TAG, "Native ad failed to load: ${adError.errorMessage}")
    }

    override fun onAdLoaded(ad: Ad) {
        Log.d(activity.TAG, "Native ad is loaded and ready to be displayed!")
        // Goes on only when the activity holds a native ad and it is this same ad instance; a
        // callback for any other ad does nothing.
        if (!(activity.nativeAd == null || activity.nativeAd != ad)) {
            if (!activity.isAdFree) {
                if (activity.photos.isNotEmpty()) {

                    // Insert the native ad at every fifth position of the list
                    var i = 1
                    // The bound is read again after each insertion, so it grows as ads go in: with
                    // 9 photos, ads land at 1, 6 and 11 (the new end), and with 3 photos only at
                    // 1.
                    while (i <= activity.photos.size) {
                        activity.photos.add(i, activity.nativeAd)
                        val adapter: GalleryAdapter =
                            activity.findViewById<RecyclerView>(R.id.recycler).adapter as GalleryAdapter
                        adapter.notifyItemInserted(i)
                        i += 5

                    }
                    val adapter: GalleryAdapter =
                        activity.findViewById<RecyclerView>(R.id.recycler).adapter as GalleryAdapter
                    // After the per-item notifications, the whole list is rebound once more.
                    adapter.notifyDataSetChanged()

                }
            }

        }
    }

    override fun onAdClicked(ad: Ad) {
        Log.d(activity.TAG, "Native ad clicked!")
    }

    override fun onLoggingImpression(ad: Ad) {
        Log.d(activity.TAG, "Native ad impression logged!")
    }

    override fun onMediaDownloaded(ad: Ad) {

        Log.e(activity.TAG, "Native ad finished downloading all assets.")
    }
}
