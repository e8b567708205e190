/*
 * Lists the files in the public Downloads/OnBoardRecord folder in a RecyclerView and handles the
 * per-item actions the adapter reports through PhotoActionCallback. onCreate first loads banner,
 * interstitial and native ads unless the stored ad-free flag is set. It then scans the folder into
 * Photo entries with formatted duration and size labels, sorts them, and hands them to
 * GalleryAdapter. Each callback takes an adapter position, looks the item up in photos, and opens
 * a delete confirmation, passes the file to CompressVideo, opens a crop dialog, or shares it
 * through FileProvider. The callbacks assume positions index photos exactly as the adapter shows
 * it.
 */
package com.brivoria.OnBoardRecord.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivoria.OnBoardRecord.R

import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.NativeAd

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds

import androidx.appcompat.app.AppCompatActivity

import java.io.File
import java.util.Collections
import java.util.Locale

import app.listeners.ActivityResultCallback
import app.listeners.DeleteFileListener
import app.listeners.DialogClickHandler
import app.listeners.DismissOrWhatsAppClickListener
import app.listeners.ExitAdClickListener
import app.listeners.CropLaunchListener
import app.listeners.GalleryAdLoadCallback
import app.listeners.GalleryInterstitialAdListener
import app.listeners.GalleryNativeAdListener
import app.listeners.NoOpDialogListener
import app.listeners.RecordTimeComparator

import app.pdf.GalleryAdapter
import app.pdf.Photo
import app.pdf.PhotoActionCallback

class GalleryActivity : AppCompatActivity(), PhotoActionCallback {
    /**
     * Read from preferences in onCreate and checked before every ad load, so it must be set before
     * any ad code runs.
     */
    @JvmField var isAdFree: Boolean = false
    private lateinit var recycle: RecyclerView
    lateinit var nativeAd: NativeAd
    private lateinit var bannerAdView: AdView
    /**
     * Stays null when the user is ad-free, because only the non-ad-free branch creates it.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    /**
     * Relative to the public external storage root, so it resolves to the OnBoardRecord folder
     * inside Downloads.
     */
    private val downloadPath: String = Environment.DIRECTORY_DOWNLOADS + "/OnBoardRecord/"
    /**
     * Typed as Any because it is the list handed to GalleryAdapter; every callback casts its entry
     * back to Photo.
     */
    @JvmField var photos: ArrayList<Any> = ArrayList()
    /**
     * Sorted staging list, copied into photos once the whole folder has been read.
     */
    private var photoList: ArrayList<Photo> = ArrayList()
    @JvmField val TAG = "GalleryActivity"

    companion object {
        @JvmField
        val INITIAL_INDEX: Int = 0
    }

    /**
     * Shows a confirmation dialog; the file is removed only if the user presses the confirm
     * button, whose listener also gets the position and the dialog.
     */
    @SuppressLint("SetTextI18n")
    override fun onDownload(position: Int) {
        val file = File((photos[position] as Photo).path)
        Log.d(" target_path", "" + (photos[position] as Photo).path)
        val exitDialog = Dialog(this)
        val layoutInflater: LayoutInflater = layoutInflater
        val view = layoutInflater.inflate(R.layout.exit_massage, null)
        val exit = view.findViewById<TextView>(R.id.exittext)
        exit.text = "Are You Sure, You Want To Delet"
        val yes = view.findViewById<Button>(R.id.btn_exit)
        yes.text = "Delet"
        val no = view.findViewById<Button>(R.id.btn_cancel)
        exitDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        exitDialog.setContentView(view)
        yes.setOnClickListener(DeleteFileListener(file, this,position, exitDialog))
        no.setOnClickListener(DialogClickHandler(INITIAL_INDEX, exitDialog))
        exitDialog.show()
    }

    override fun onShare(position: Int) {
        val photo=(photos[position] as Photo)
        // The size label carries "MB" only for files over 1,000,000 bytes, so smaller files get
        // the toast instead.
        if (photo.size.contains("MB")){
            startActivity( Intent(this, CompressVideo::class.java).putExtra("activity","compress").putExtra("input",photo.path))
            // The input path is also saved in preferences, so CompressVideo can read it without
            // the intent extra, and the gallery then finishes.
            getSharedPreferences("ComressVideo", MODE_PRIVATE).edit().putString("inputpath", photo.path).apply()
            this@GalleryActivity.finish()
        }else{
            Toast.makeText(this,"sorry size should be more than 1 MB, current filesize is ${photo.size}",Toast.LENGTH_SHORT).show()
        }



    }

    /**
     * Only files with a readable duration and an "MB" size label get the crop dialog.
     */
    override fun onDetails(position: Int) {


        // This local name hides the photos field for the rest of the method.
        val photos = (photos[position] as Photo)
        if (photos.duration=="Invalid Duration" || !photos.size.contains("MB")){
            Toast.makeText(this, "sorry size should be more than 1 MB, current filesize is ${photos.size}", Toast.LENGTH_SHORT).show()}
        else{
            AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                .setTitle("Crop")
                .setMessage("Crop bottom button scrollbar and navigation bar") // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setCancelable(true)
                .setPositiveButton("CropSize",
                    CropLaunchListener(this,photos)
                )
                .setNegativeButton("Cancel", NoOpDialogListener())
                .show()

        }

    }

    /**
     * Order: ads first, then the folder scan and adapter, then the back-press dialog.
     */
    @SuppressLint("UseCompatLoadingForDrawables", "SetWorldReadable")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gallery_activity)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        MobileAds.initialize(this, ActivityResultCallback(INITIAL_INDEX))
        // Defaults to false, so ads load until the flag has been stored as true.
        isAdFree =
            getSharedPreferences("BillingActivity", MODE_PRIVATE).getBoolean("adfree", false)
        if (!isAdFree) {
            val request = AdRequest.Builder().build()
            com.google.android.gms.ads.interstitial.InterstitialAd.load(
                this,
                getString(R.string.final_interstitial_unit_ID), request,
                GalleryAdLoadCallback((this)))
            interstitialAd = InterstitialAd(this, getString(R.string.facebook_interstitial_ID))
            // Create listeners for the Interstitial Ad
            val interstitialAdListener: InterstitialAdListener =
                GalleryInterstitialAdListener(this)
            // Load a new interstitial ad
            interstitialAd!!.loadAd(
                interstitialAd!!.buildLoadAdConfig()
                    .withAdListener(interstitialAdListener)
                    .build()
            )
        }
// The native ad and banner are always constructed to fill their lateinit fields, even when
// ad-free; only the banner's display is guarded.
nativeAd = NativeAd(this, getString(R.string.facebook_native_ID))
        bannerAdView =
            AdView(this, getString(R.string.facebook_banner_ID), AdSize.BANNER_HEIGHT_50)
        if (!isAdFree) {
            val adContainer = findViewById<LinearLayout>(R.id.banner_select)
            adContainer.addView(bannerAdView)
            bannerAdView.loadAd()
        }
        val adRequest = AdRequest.Builder().build()
        val mAdView = findViewById<com.google.android.gms.ads.AdView>(R.id.adview_select)
        if (!isAdFree) {
            mAdView.loadAd(adRequest)
            mAdView.visibility = View.VISIBLE
        } else mAdView.visibility = View.GONE

        recycle = findViewById(R.id.recycler)
        recycle.layoutManager = LinearLayoutManager(this)
        recycle.setHasFixedSize(true)
        // Both lists are recreated, so a recreated activity starts from an empty list.
        photos = ArrayList<Any>()
        photoList = ArrayList<Photo>()
        val _outPutFiles = Environment.getExternalStoragePublicDirectory(downloadPath)
        val filesInDirectory = _outPutFiles.listFiles()
        // The listing is only used when the folder exists; a missing folder leaves photos empty
        // and shows the empty-state text.
        if (_outPutFiles.exists()) {            //get files list
            // One retriever is reused for every file and released after the loop.
            val retriever=MediaMetadataRetriever()
            if (filesInDirectory!!.isNotEmpty()) {
                for (childFiles in filesInDirectory) {
                    var timeInHourMinSec = ""
                    val path = childFiles.absolutePath
                    val name = childFiles.name
                    val time = childFiles.lastModified()
                    try {
                        // A missing duration makes the !! below throw NullPointerException, which
                        // is also a RuntimeException, so both unreadable sources and absent
                        // metadata end up as "Invalid Duration".
                        retriever.setDataSource(this, Uri.parse(childFiles.absolutePath))
                        val time2 =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)  //time is lon in milisecond
                        // Example: 3,725,000 ms gives 1 h, 62 % 60 = 2 min and 3725 % 60 = 5 s, so
                        // "01:02:05"; hours wrap at 24.
                        timeInHourMinSec = String.format(
                            Locale.getDefault(),
                            "%02d:%02d:%02d",
                            time2!!.toLong() / (1000 * 60 * 60) % 24,
                            time2.toLong() / (1000 * 60) % 60,
                            time2.toLong() / 1000 % 60
                        )
                    } catch (E: RuntimeException) {
                        E.printStackTrace()
                        timeInHourMinSec = "Invalid Duration"
                    }
                    // Units of 1000, not 1024. Example: 2,500,000 bytes gives 2500.0, which is
                    // over 1000, so the label becomes "2.5 MB"; 800,000 bytes stays "800.0 KB".
                    var size: Float = (childFiles.length().toFloat() / 1000)
                    var data = "KB"
                    if (size > 1000) {
                        size /= 1000
                        data = "MB"
                    }
                    val sizef ="${size} $data"
                    val photo = Photo(path, name, sizef, timeInHourMinSec, time)
                    photoList.add(photo)
                    // The list is re-sorted with RecordTimeComparator after each add, so it is in
                    // comparator order when copied below.
                    if (photoList.size > 1) Collections.sort(
                        photoList,
                        RecordTimeComparator()
                    )
                }
                for (photo in photoList) {
                    photos.add(photo)
                }
            }
            retriever.release()
        }
        nativeAd.loadAd( nativeAd.buildLoadAdConfig().withAdListener(GalleryNativeAdListener(this)).build()
        )
        // With no files, the empty-state text is shown and no adapter is attached.
        if (photos.isEmpty()) findViewById<View>(R.id.gallery_tv).visibility =
            View.VISIBLE else {
            findViewById<View>(R.id.gallery_tv).visibility =
                View.GONE
            recycle.adapter = GalleryAdapter(
                photos,
                this,
                this
            )
        }
        // Replaces default back handling: a back press shows the exit dialog and does not finish
        // the activity directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Log.d(TAG, "BackPressed")
                val ctx: GalleryActivity = this@GalleryActivity
                val exitDialog = Dialog(ctx)
                val layoutInflater: LayoutInflater = ctx.layoutInflater
                val view = layoutInflater.inflate(R.layout.exit_massage, null)
                val yes = view.findViewById<Button>(R.id.btn_exit)
                val no = view.findViewById<Button>(R.id.btn_cancel)
                exitDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                exitDialog.setContentView(view)
                yes.setOnClickListener(ExitAdClickListener(ctx, exitDialog))
                // The exit dialog reuses the same layout as the delete dialog but keeps its
                // default text.
                no.setOnClickListener(DismissOrWhatsAppClickListener(INITIAL_INDEX, exitDialog))
                exitDialog.show()
            }
        })
    }
    /**
     * Shares the file with other apps through a chooser.
     */
    @SuppressLint("SetWorldReadable")
    override fun onRename(position: Int) {
        val file = File((photos[position] as Photo).path)
        // The authority must match the provider declared for packageName + ".provider", or
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            this,applicationContext.packageName + ".provider",
            file)
        val shareIntent = Intent(Intent.ACTION_SEND)
        // Only a path ending in "mp4" is typed as video; anything else is sent as an image.
        if ((photos[position] as Photo).path.endsWith("mp4")) {
            shareIntent.type = "video/*"
        } else shareIntent.type = "image/*"
        // Assigning flags replaces any earlier ones, so the grant flags must be added after this
        // line.
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(Intent.createChooser(shareIntent, "SHARE"), null)
    }


}
