/*
 * Feeds a RecyclerView with a mixed list of photo rows and native ad rows. getItemViewType picks
 * type 0 or AD_VIEW_TYPE from each entry's runtime class. onCreateViewHolder inflates the matching
 * row layout into a PhotoViewHolder or an AdViewHolder, and onBindViewHolder fills that holder
 * from the same list entry. Photo rows load a thumbnail with Glide, show or hide the video
 * controls, and attach click listeners that receive this adapter and the row position. Ad rows
 * rebuild their native ad view on every bind and register it with the ad SDK, while arrayList is
 * read by all of these methods.
 */
package app.pdf

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivoria.OnBoardRecord.R
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import java.text.Format
import java.text.SimpleDateFormat

/**
 * Every entry in arrayList must be either a Photo or a NativeAd. Any other type passes
 * getItemViewType as 0 and then fails the cast in onBindViewHolder.
 */
class GalleryAdapter( val arrayList: ArrayList<Any>,  @JvmField val context: Context,  @JvmField val mOnItemSend: PhotoActionCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Type code for ad rows; photo rows use the literal 0, and both getItemViewType and
     * onCreateViewHolder rely on exactly these two values.
     */
    val AD_VIEW_TYPE = 1

    override fun getItemViewType(position: Int): Int {
        // Decided only by the entry's runtime class, so replacing an entry with another type
        // changes which holder RecyclerView supplies for that position.
        return if (arrayList[position] is NativeAd) AD_VIEW_TYPE else 0
    }

    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            // Built on each bind. The kk field counts hours from 1 to 24, so a time just past
            // midnight reads as 24:15 rather than 00:15.
            val format: Format = SimpleDateFormat("dd-MM-yyyy kk:mm:ss")
            val photo: Photo = arrayList[position] as Photo
            val photoViewHolder: GalleryAdapter.PhotoViewHolder = holder as GalleryAdapter.PhotoViewHolder
            photoViewHolder.name.text = photo.name
            photoViewHolder.date.text = format.format(photo.date)
            photoViewHolder.size.text = photo.size
            photoViewHolder.duration.text = photo.duration.toString()

            // This is a substring check on the whole path, so a path containing "pdf" anywhere,
            // not only as an extension, gets the bundled PDF icon instead of a Glide load of the
            // file.
            if (photo.path.contains("pdf")) {
                Glide.with(context)
                    .load(R.drawable.icons8_pdf_240)
                    .into(photoViewHolder.image)
            } else {
                Glide.with(context).load(photo.path).into(photoViewHolder.image)
            }

            // Both branches set every toggled view because holders are recycled, and a row reused
            // for a non-video would otherwise keep the video controls. On API 29 and below
            // cropButton is not touched here and keeps the visibility it was inflated with.
            if (photo.path.contains("mp4")) {
                photoViewHolder.compressButton.setVisibility(View.VISIBLE)
                photoViewHolder.duration.setVisibility(View.VISIBLE)
                photoViewHolder.durationId.setVisibility(View.VISIBLE)
                if(Build.VERSION.SDK_INT > 29) { photoViewHolder.cropButton.setVisibility(View.VISIBLE) }
            } else {
                photoViewHolder.compressButton.setVisibility(View.GONE)
                photoViewHolder.duration.setVisibility(View.GONE)
                photoViewHolder.durationId.setVisibility(View.GONE)
                if(Build.VERSION.SDK_INT > 29) { photoViewHolder.cropButton.setVisibility(View.GONE) }
            }
            // Listeners are replaced on every bind so that a recycled holder acts on its new
            // entry. The captured position is the one at bind time.
            photoViewHolder.image.setOnClickListener(PhotoOpenListener(photo, this))
            photoViewHolder.deleteButton.setOnClickListener(DownloadClickListener(this, position))
            photoViewHolder.shareButton.setOnClickListener(RenameClickListener(this, position))
            photoViewHolder.compressButton.setOnClickListener(ShareClickListener(this, position))
            photoViewHolder.cropButton.setOnClickListener(DetailsClickListener(this, position))

        } else if (getItemViewType(position) == AD_VIEW_TYPE) {
            val viewHolder: GalleryAdapter.AdViewHolder = holder as GalleryAdapter.AdViewHolder
            val nativeAd: NativeAd = arrayList[position] as NativeAd
            val adView: LinearLayout = LayoutInflater.from(context)
                .inflate(R.layout.native_ad_layout_1, viewHolder.adContainer, false) as LinearLayout
            // Removing the previous child first keeps a recycled container from stacking ad views,
            // since a fresh native_ad_layout_1 is inflated on each bind.
            viewHolder.adContainer.removeAllViews()
            viewHolder.adContainer.addView(adView)
            // Clears the ad's earlier view registration before it is registered again on the new
            // view at the end of this branch.
            nativeAd.unregisterView()


            // Add the AdOptionsView
            val adChoicesContainer: LinearLayout = adView.findViewById(R.id.ad_choices_container)
            val adOptionsView = AdOptionsView(context, nativeAd, viewHolder.adContainer)
            adChoicesContainer.removeAllViews()
            // Index 0 places the options view first in its container.
            adChoicesContainer.addView(adOptionsView, 0)

            // Create native UI using the ad metadata.
            val nativeAdIcon: MediaView = adView.findViewById(R.id.native_ad_icon)
            val nativeAdTitle: TextView = adView.findViewById(R.id.native_ad_title)
            val nativeAdMedia: MediaView = adView.findViewById(R.id.native_ad_media)
            val nativeAdSocialContext: TextView = adView.findViewById(R.id.native_ad_social_context)
            val nativeAdBody: TextView = adView.findViewById(R.id.native_ad_body)
            val sponsoredLabel: TextView = adView.findViewById(R.id.native_ad_sponsored_label)
            val nativeAdCallToAction: Button = adView.findViewById(R.id.native_ad_call_to_action)

            // Set the Text.
            nativeAdTitle.setText(nativeAd.getAdvertiserName())
            nativeAdBody.setText(nativeAd.getAdBodyText())
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext())
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction())
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation())

            // Register the Title and CTA button to listen for clicks.
            val clickableViews: MutableList<View> = ArrayList()
            clickableViews.add(nativeAdTitle)
            clickableViews.add(nativeAdCallToAction)
            // Only the title and the call-to-action button are passed as clickable views. The
            // media and icon views are handed over separately for the SDK to fill.
            nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews)
        }
    }

    /**
     * Any viewType other than 0 gets an ad holder, which matches getItemViewType returning only 0
     * or AD_VIEW_TYPE.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
// create new views (invoked by the layout manager)
        if (viewType == 0) {
          val photoView: View = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false)
          return GalleryAdapter.PhotoViewHolder(view = photoView)

        } else {
            val adsView: View = LayoutInflater.from(context).inflate(R.layout.native_ad, parent, false)
            return GalleryAdapter.AdViewHolder(view = adsView)
        }

    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        // Counts photos and ads together, so every position indexes straight into arrayList.
        return arrayList.size
    }

    /**
     * Looks up each row view once, when the holder is created, so that binding does not search the
     * view hierarchy.
     */
    class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
         val image: ImageView
         var name: TextView
         var date: TextView
         var size: TextView
         var duration: TextView
         var durationId: TextView
         val deleteButton: ImageButton
         val shareButton: ImageButton
         val compressButton: ImageButton
         val cropButton: ImageButton

        init {
            // Each cast throws if list_item lacks that id or holds a different view class under
            // it.
            image = view.findViewById<View>(R.id.image) as ImageView
            name = view.findViewById<View>(R.id.image_name) as TextView
            date = view.findViewById<View>(R.id.image_date) as TextView
            size = view.findViewById<View>(R.id.image_size) as TextView
            duration = view.findViewById<View>(R.id.image_duration) as TextView
            durationId = view.findViewById<View>(R.id.image_duration_id) as TextView
            deleteButton = view.findViewById<View>(R.id.delete_item) as ImageButton
            shareButton = view.findViewById<View>(R.id.share_item) as ImageButton
            compressButton = view.findViewById<View>(R.id.compress_item) as ImageButton
            cropButton = view.findViewById<View>(R.id.crop_item) as ImageButton
        }
    }

    /**
     * Holds only the container; the ad's own views are inflated into it during onBindViewHolder.
     */
    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
         val adContainer: NativeAdLayout

        init {
            adContainer = view.findViewById(R.id.native_ad_container)
        }
    }
}
