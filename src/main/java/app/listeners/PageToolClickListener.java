/*
 * Handles two main-screen buttons, chosen by the action code. Code 0 may show the preloaded
 * interstitial, guarded by a stored flag, then opens a system chooser for images or PDFs; the
 * result returns to MainActivity under requestPdfOpen. Any other code switches off the pen pointer
 * and cursor display and toggles the page strip. Before the strip is shown, the current canvas is
 * saved into the pages list.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.jvm.internal.Intrinsics;

public final class PageToolClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public PageToolClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MainActivity mainActivity = this.activity;
                SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
                // premium3 in the MainActivity preferences file defaults to false. The ad block
                // runs only while both it and adRemoved are false.
                boolean z = sharedPreferences.getBoolean("premium3", false);
                if (!mainActivity.adRemoved && !z) {
                    InterstitialAd interstitialAd = mainActivity.googleInterstitialAd;
                    // googleInterstitialAd is null until MainInterstitialAdCallback stores a
                    // loaded ad, and it is set back to null when a load fails. In that case the
                    // tap only logs and carries on.
                    if (interstitialAd == null) {
                        Log.d("TAG", "The Admobinterstitial ad wasn't ready yet.");
                    } else {
                        interstitialAd.show(mainActivity);
                    }
                    // The flag is stored whether or not an ad was shown. While it stays true,
                    // later taps skip the ad block entirely.
                    sharedPreferences.edit().putBoolean("premium3", true).apply();
                }
                String[] strArr = {"image/*", "application/pdf"};
                Intent intent = new Intent();
                intent.setAction("android.intent.action.GET_CONTENT");
                intent.setType("image/*|file/pdf|file/ppt|file/pptx");
                intent.putExtra("android.intent.extra.MIME_TYPES", strArr);
                mainActivity.startActivityForResult(Intent.createChooser(intent, "Choose"), mainActivity.requestPdfOpen);
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                ((ImageView) mainActivity2.findViewCached(R.id.pen_point)).setVisibility(8);
                ((DrawView) mainActivity2.findViewCached(R.id.MyView)).setCursorVisible(false);
                ((ImageView) mainActivity2.findViewCached(R.id.pen_show)).setImageDrawable(ResourcesCompat.getDrawable(mainActivity2.getResources(), R.drawable.ripple_effect_pen_cross, null));
                // The pen icons switch to their crossed drawables and both pen flags are cleared
                // on every tap, whether the strip is opening or closing.
                mainActivity2.isPenShown = false;
                ((DrawView) mainActivity2.findViewCached(R.id.MyView)).setPointerVisible(false);
                ((ImageView) mainActivity2.findViewCached(R.id.pen_point)).setImageDrawable(ResourcesCompat.getDrawable(mainActivity2.getResources(), R.drawable.ripple_effect_penpoint_cross, null));
                mainActivity2.isPenHandActive = false;
                if (!mainActivity2.pageLayoutVisible) {
                    // If the list is empty, the canvas is appended as page 0; otherwise it
                    // overwrites pages[currentPage]. Either way the pag_view adapter must already
                    // be attached, or checkNotNull throws. notifyDataSetChanged then rebinds every
                    // item.
                    if (mainActivity2.pages.isEmpty()) {
                        mainActivity2.pages.add(((DrawView) mainActivity2.findViewCached(R.id.MyView)).getBitmap());
                        RecyclerView.Adapter<?> adapter = ((RecyclerView) mainActivity2.findViewCached(R.id.pag_view)).getAdapter();
                        Intrinsics.checkNotNull(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        mainActivity2.pages.set(mainActivity2.currentPage, ((DrawView) mainActivity2.findViewCached(R.id.MyView)).getBitmap());
                        RecyclerView.Adapter<?> adapter2 = ((RecyclerView) mainActivity2.findViewCached(R.id.pag_view)).getAdapter();
                        Intrinsics.checkNotNull(adapter2);
                        adapter2.notifyDataSetChanged();
                    }
                    ((LinearLayout) mainActivity2.findViewCached(R.id.page_layout)).setVisibility(0);
                    mainActivity2.pageLayoutVisible = true;
                    return;
                }
                ((LinearLayout) mainActivity2.findViewCached(R.id.page_layout)).setVisibility(8);
                mainActivity2.pageLayoutVisible = false;
                return;
        }
    }
}
