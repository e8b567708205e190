/*
 * Reads the chosen video's metadata, offers size and quality choices, and drives CompressService,
 * whose progress comes back as broadcasts. onCreate sets up ads and works out the input path
 * (stored preference first, intent extra second) and a timestamped output path. It then either
 * fills the spinners or, when launched from crop, computes a crop string and starts the service at
 * once. compressReceiver, registered only between onResume and onPause, mirrors each broadcast
 * into the console, progress bar and start button, and resets them on a final status. onNewIntent
 * resets them when an intent carries a status extra.
 */
package com.brivoria.OnBoardRecord.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import util.DisplayHelper;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.services.CompressService;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;

import app.listeners.CompressDialogClickListener;
import app.listeners.EmptyDialogClickListener;
import app.listeners.CompressVideoCallback;
import app.listeners.ToggleOrExitListener;
import app.listeners.CompressSizeListener;
import app.listeners.QualityListener;
import app.listeners.ToolbarClickListener4;
import app.listeners.MultiActionClickListener2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class CompressVideo extends AppCompatActivity {

    /**
     * Set by the load callback in onCreate; null until that callback runs or after a failed load,
     * so both completion paths check for null before showing it.
     */
    public InterstitialAd interstitialAd;
    public AdView mediumAdView;
    public AdView bannerAdView;
    public ArrayAdapter<String> spinnerAdapter;
    public final String tag = "CompressActivity";
    public ArrayList<String> sizeOptions = new ArrayList<>();
    /**
     * Filled from the "activity" extra; the value "crop" selects the automatic crop path, and an
     * absent extra becomes the string "null".
     */
    public String sourceActivity = "";
    public String selectedSize = "";
    public String selectedBitrate = "";
    public String inputPath = "";
    public String outputPath = "";

    /**
     * Text, bar and button label are updated before status is examined, so broadcasts without a
     * status only refresh the progress views.
     */
    public final BroadcastReceiver compressReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            CompressVideo compressVideo = CompressVideo.this;
            Objects.requireNonNull(intent);
            // A missing progress extra shows as 0%.
            int progress = intent.getIntExtra("progress", 0);
            String compressText = intent.getStringExtra("compress");
            String status = intent.getStringExtra("status");
            ((TextView) compressVideo.findViewCached(R.id.console)).setText(progress + "%");
            ((ProgressBar) compressVideo.findViewCached(R.id.progress_bar)).setProgress(progress);
            ((Button) compressVideo.findViewCached(R.id.compress_start)).setText(compressText);
            if (status == null) {
                return;
            }
            // switch on the status sent by CompressService
            int iHashCode = status.hashCode();
            if (iHashCode != -1149187101) {
                if (iHashCode != -137465490) {
                    if (iHashCode == 1566527091 && status.equals("OTHER_REASON")) {
                        Toast.makeText(compressVideo, "unknown", Toast.LENGTH_SHORT).show();
                        // Each terminal status stops the service and puts the four views back into
                        // the idle state, with the start button enabled again.
                        compressVideo.stopService(new Intent(compressVideo, CompressService.class));
                        ((TextView) compressVideo.findViewCached(R.id.console)).setText("0%");
                        ((Button) compressVideo.findViewCached(R.id.compress_start)).setText("Start Compress");
                        ((ProgressBar) compressVideo.findViewCached(R.id.progress_bar)).setProgress(0);
                        ((Button) compressVideo.findViewCached(R.id.compress_start)).setEnabled(true);
                        return;
                    }
                    return;
                }
                if (status.equals("USER_CANCEL")) {
                    Toast.makeText(compressVideo, "user cancel", Toast.LENGTH_SHORT).show();
                    compressVideo.stopService(new Intent(compressVideo, CompressService.class));
                    ((TextView) compressVideo.findViewCached(R.id.console)).setText("0%");
                    ((Button) compressVideo.findViewCached(R.id.compress_start)).setText("Start Compress");
                    ((ProgressBar) compressVideo.findViewCached(R.id.progress_bar)).setProgress(0);
                    ((Button) compressVideo.findViewCached(R.id.compress_start)).setEnabled(true);
                }
                return;
            } else if (!status.equals("SUCCESS")) {
                return;
            }
            Toast.makeText(compressVideo, "success", Toast.LENGTH_SHORT).show();
            compressVideo.stopService(new Intent(compressVideo, CompressService.class));
            // The interstitial is loaded even for ad-free users, but it is shown only here and in
            // onNewIntent, and both are gated on adFree.
            if (!compressVideo.adFree) {
                InterstitialAd ad = compressVideo.interstitialAd;
                if (ad != null) {
                    ad.show(compressVideo);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
            ((TextView) compressVideo.findViewCached(R.id.console)).setText("0%");
            ((Button) compressVideo.findViewCached(R.id.compress_start)).setText("Start Compress");
            ((ProgressBar) compressVideo.findViewCached(R.id.progress_bar)).setProgress(0);
            ((Button) compressVideo.findViewCached(R.id.compress_start)).setEnabled(true);
        }
    };
    public long durationMs = 0;
    public int videoWidth = 0;
    public int videoHeight = 0;
    public boolean adFree = false;
    /**
     * Keyed by view id, filled lazily by findViewCached and kept for the activity's lifetime.
     */
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    // Positive action of the exit dialog: leave and go back to the gallery
    public static void returnToGallery(CompressVideo activity) {
        // Uses the private helper to reach AppCompatActivity's own back handling, since calling
        // the overridden onBackPressed would just open the exit dialog again.
        activity.callSuperOnBackPressed();
        activity.startActivity(new Intent(activity, GalleryActivity.class));
        activity.finish();
    }

    @Override
    public final void onBackPressed() {
        // Back never leaves directly; the dialog is cancelable, so pressing back again or touching
        // outside only dismisses it.
        new AlertDialog.Builder(this, R.style.MyAlertDialogStyle).setTitle("Exit").setMessage("Aru You Sure, You Want to Exit").setCancelable(true).setPositiveButton("Exit", new CompressDialogClickListener(this)).setNegativeButton("Cancel", new EmptyDialogClickListener()).show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.compress_video);
        setRequestedOrientation(-1);
        // Ad-free state comes from the BillingActivity preferences and defaults to false when it
        // was never written.
        this.adFree = getSharedPreferences("BillingActivity", 0).getBoolean("adfree", false);
        String string = getString(R.string.facebook_medium_ID);
        AdSize adSize = AdSize.RECTANGLE_HEIGHT_250;
        this.mediumAdView = new AdView(this, string, adSize);
        this.bannerAdView = new AdView(this, getString(R.string.facebook_banner_ID), AdSize.BANNER_HEIGHT_90);
        // Both Facebook views are built either way but are only attached and loaded when ads are
        // not disabled.
        if (!this.adFree) {
            ((LinearLayout) findViewCached(R.id.banner_mediaum)).addView(this.mediumAdView);
            AdView adView = this.mediumAdView;
            Objects.requireNonNull(adView);
            adView.loadAd();
            ((LinearLayout) findViewCached(R.id.banner_normal)).addView(this.bannerAdView);
            AdView adView2 = this.bannerAdView;
            Objects.requireNonNull(adView2);
            adView2.loadAd();
        }
        MobileAds.initialize(this, new CompressVideoCallback());
        AdRequest adRequest = new AdRequest.Builder().build();
        String adUnitId = getString(R.string.final_interstitial_unit_ID);
        // Loading is asynchronous, so interstitialAd stays null until onAdLoaded runs; a
        // completion before then logs instead of showing an ad.
        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError error) {
                Log.d(CompressVideo.this.tag, error.getMessage());
                CompressVideo.this.interstitialAd = null;
            }

            @Override
            public final void onAdLoaded(InterstitialAd ad) {
                Log.d(CompressVideo.this.tag, "Ad was loaded.");
                CompressVideo.this.interstitialAd = ad;
            }
        });
        // Passes the launching intent through the same status check as later intents; this comes
        // after setContentView so the views it resets exist.
        onNewIntent(getIntent());
        String stringExtra = String.valueOf(getIntent().getStringExtra("input"));
        this.sourceActivity = String.valueOf(getIntent().getStringExtra("activity"));
        SharedPreferences sharedPreferences = getSharedPreferences("ComressVideo", Context.MODE_PRIVATE);
        // A stored inputpath preference wins over the "input" extra, which serves only as the
        // default.
        this.inputPath = String.valueOf(sharedPreferences.getString("inputpath", stringExtra));
        // The output name is the current time to the second, on a 12-hour clock with an AM/PM
        // marker, placed in Downloads/OnBoardRecord on public external storage.
        String strFormat = new SimpleDateFormat("ddMMyyyyhhmmssa", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
        String myExtension = StringsKt.trimIndent(strFormat);
        this.outputPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/OnBoardRecord/").toString() + ("/" + myExtension + ".mp4");
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(this, Uri.parse(this.inputPath));
        } catch (Exception e) {
            // A video that cannot be read has no sizes to offer: back to the gallery.
            e.printStackTrace();
            Toast.makeText(this, "something went wrong\n don't panic contact us", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, GalleryActivity.class));
            finish();
            return;
        }
        // The parsed values fill durationMs, videoWidth and videoHeight; a null value fails
        // requireNonNull and a non-numeric one fails parsing, and neither is caught here.
        String durationValue = mediaMetadataRetriever.extractMetadata(9);
        String widthValue = mediaMetadataRetriever.extractMetadata(18);
        Objects.requireNonNull(widthValue);
        this.videoWidth = Integer.parseInt(widthValue);
        String heightValue = mediaMetadataRetriever.extractMetadata(19);
        Objects.requireNonNull(heightValue);
        this.videoHeight = Integer.parseInt(heightValue);
        Objects.requireNonNull(durationValue);
        this.durationMs = Long.parseLong(durationValue);
        int width = this.videoWidth;
        int height = this.videoHeight;
        int i2 = 2;
        // four size options, each 1.5 times smaller than the last, rounded up to even values
        while (i2 < 6) {
            int scaledWidth = (int) (width / 1.5d);
            int scaledHeight = (int) (height / 1.5d);
            if (scaledWidth % 2 != 0) {
                scaledWidth++;
            }
            if (scaledHeight % 2 != 0) {
                scaledHeight++;
            }
            ArrayList<String> arrayList = this.sizeOptions;
            StringBuilder sb = new StringBuilder();
            sb.append(scaledWidth);
            sb.append('x');
            sb.append(scaledHeight);
            arrayList.add(sb.toString());
            i2++;
            width = scaledWidth;
            height = scaledHeight;
        }
        try {
            mediaMetadataRetriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ArrayList<String> sizeList = CollectionsKt.arrayListOf(new String[]{"HIGH", "MEDIUM", "LOW", "VERY_LOW"});
        // This adapter feeds the size spinner; the field is reassigned for the quality spinner
        // below, so afterwards it holds only the quality adapter.
        this.spinnerAdapter = new ArrayAdapter<>(this, R.layout.spinner_type, sizeList);
        ((Spinner) findViewCached(R.id.spinner_size)).setAdapter(this.spinnerAdapter);
        ((Spinner) findViewCached(R.id.spinner_size)).setOnItemSelectedListener(new CompressSizeListener(this));
        ArrayList<String> qualityList = CollectionsKt.arrayListOf(new String[]{"RECOMMENDED", "LOW", "MEDIUM", "HIGH"});
        // Each quality label has its bitrate at the same index, from RECOMMENDED with 250k at
        // index 0 to HIGH with 750k at index 3.
        ArrayList<String> bitrateList = CollectionsKt.arrayListOf(new String[]{"250k", "150k", "400k", "750k"});
        this.spinnerAdapter = new ArrayAdapter<>(this, R.layout.spinner_type, qualityList);
        ((Spinner) findViewCached(R.id.spinner_bitrate)).setAdapter(this.spinnerAdapter);
        ((Spinner) findViewCached(R.id.spinner_bitrate)).setOnItemSelectedListener(new QualityListener(this, bitrateList));
        // Crop mode hides the manual controls and starts the service with no user input; other
        // sources show the controls and wait for the start button.
        if (Objects.equals(this.sourceActivity, "crop")) {
            // crop mode: trim the longer side and start the service right away
            ((Button) findViewCached(R.id.compress_start)).setVisibility(View.GONE);
            ((LinearLayout) findViewCached(R.id.vdo_size)).setVisibility(View.GONE);
            ((LinearLayout) findViewCached(R.id.vdo_bitrate)).setVisibility(View.GONE);
            int extraHeight = DisplayHelper.getBarHeight(this);
            // Converts 35dp to pixels (unit 1 is dip). The result is added to the bar height below
            // to give the on-screen strip to remove.
            float applyDimension = TypedValue.applyDimension(1, 35.0f, getResources().getDisplayMetrics());
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            int screenHeight = displayMetrics.heightPixels;
            int screenWidth = displayMetrics.widthPixels;
            int currentWidth = this.videoWidth;
            int currentHeight = this.videoHeight;
            String str = "";
            if (currentWidth > currentHeight) {
                int cropPixels = ((int) applyDimension) + extraHeight;
                // Takes the longer screen side whatever the orientation, so it is matched with the
                // video's longer side in both branches.
                if (screenWidth > screenHeight) {
                    screenHeight = screenWidth;
                }
                // Example: a 1920x1080 video, a 1080x2340 screen and cropPixels 159 give 159 /
                // (2340 / 1920) = 130.4, truncated to 130, already even, so videoSize becomes
                // "1790:1080".
                int cropSize = (int) (cropPixels / ((screenHeight * 1.0f) / currentWidth));
                if (cropSize % 2 != 0) {
                    cropSize++;
                }
                // videoSize is the width and height after subtracting the strip, joined by a
                // colon.
                str = (this.videoWidth - cropSize) + ":" + this.videoHeight;
            } else {
                int cropPixels = ((int) applyDimension) + extraHeight;
                if (screenWidth > screenHeight) {
                    screenHeight = screenWidth;
                }
                // Portrait and square videos take the strip off their height instead.
                int cropSize = (int) (cropPixels / ((screenHeight * 1.0f) / currentHeight));
                if (cropSize % 2 != 0) {
                    cropSize++;
                }
                str = this.videoWidth + ":" + (this.videoHeight - cropSize);
            }
            // Only crop mode starts the service from here, and it sends no size or bitrate extras.
            Intent intent = new Intent(this, CompressService.class);
            intent.putExtra("input", this.inputPath);
            intent.putExtra("output", this.outputPath);
            intent.putExtra("timeLength", this.durationMs);
            intent.putExtra("videoSize", str);
            startService(intent);
        } else {
            ((Button) findViewCached(R.id.compress_start)).setVisibility(View.VISIBLE);
            ((LinearLayout) findViewCached(R.id.vdo_size)).setVisibility(View.VISIBLE);
            ((LinearLayout) findViewCached(R.id.vdo_bitrate)).setVisibility(View.VISIBLE);
        }
        ((Button) findViewCached(R.id.compress_start)).setOnClickListener(new ToolbarClickListener4(this, 3));
        ((Button) findViewCached(R.id.compress_cancel)).setOnClickListener(new MultiActionClickListener2(this, 3));
        ((Button) findViewCached(R.id.compress_exit)).setOnClickListener(new ToggleOrExitListener(this, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Destroying the screen also asks any running compression service to stop.
        stopService(new Intent(this, CompressService.class));
    }

    @Override
    public final void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        Objects.requireNonNull(newIntent);
        Bundle extras = newIntent.getExtras();
        // Any intent with a status extra counts as completion, whatever its value; this path
        // labels the start button as completed, and String.format with no arguments returns that
        // text unchanged.
        if (extras != null && extras.containsKey("status")) {
            Toast.makeText(this, "success", Toast.LENGTH_SHORT).show();
            stopService(new Intent(this, CompressService.class));
            if (!this.adFree) {
                InterstitialAd ad = this.interstitialAd;
                if (ad != null) {
                    ad.show(this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
            ((TextView) findViewCached(R.id.console)).setText("0%");
            ((Button) findViewCached(R.id.compress_start)).setText(String.format("Completed... Start new Compress", Arrays.copyOf(new Object[0], 0)));
            ((ProgressBar) findViewCached(R.id.progress_bar)).setProgress(0);
            ((Button) findViewCached(R.id.compress_start)).setEnabled(true);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Broadcasts are delivered only while the screen is resumed; those sent while paused are
        // missed, and the next one received brings the views up to date.
        unregisterReceiver(this.compressReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        registerReceiver(this.compressReceiver, new IntentFilter("com.brivoria.OnBoardRecord.compress_video"));
    }

    @Override
    public final void onStop() {
        // onPause has normally unregistered the receiver already, and unregistering twice throws
        // IllegalArgumentException, so that failure is ignored.
        try {
            unregisterReceiver(this.compressReceiver);
        } catch (Exception unused) {
        }
        super.onStop();
    }

    /**
     * Only non-null results are cached, so an id absent from the layout is searched again on every
     * call and keeps returning null; callers cast and use the result without checking.
     */
    public final View findViewCached(int id) {
        LinkedHashMap<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
