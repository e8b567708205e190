/*
 * Handles the confirm button of the gallery's exit dialog. Ad-free users just finish the activity.
 * Otherwise, a ready interstitial is shown and the activity finishes. If none is ready, a
 * full-screen, non-cancelable placeholder dialog is built instead. Its exit image finishes the
 * activity through FinishDialogClickListener, and its ad image gets MultiActionClickListener mode
 * 2. Every path dismisses the original exit dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.GalleryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExitAdClickListener implements View.OnClickListener {
    public final GalleryActivity activity;
    public final Dialog dialog;

    public ExitAdClickListener(GalleryActivity galleryActivity, Dialog dialog) {
        this.activity = galleryActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog;
        GalleryActivity galleryActivity = this.activity;
        Dialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(galleryActivity, "this$0");
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        // isAdFree is read at click time, so a change made while the dialog is open takes effect.
        // Inside, a null, unloaded or invalidated interstitial leads to the placeholder; only a
        // loaded and valid one is shown.
        if (!galleryActivity.isAdFree) {
            // without a ready interstitial, a built-in placeholder ad is shown instead
            if (this.activity.interstitialAd == null || !this.activity.interstitialAd.isAdLoaded() || this.activity.interstitialAd.isAdInvalidated()) {
                dialog = new Dialog(this.activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.dummy_inter_ad, (ViewGroup) null);
                View exitView = inflate.findViewById(R.id.btn_exit);
                Intrinsics.checkNotNullExpressionValue(exitView, "myview.findViewById(R.id.btn_exit)");
                ImageView imageView = (ImageView) exitView;
                View timeView = inflate.findViewById(R.id.time_remain);
                Intrinsics.checkNotNullExpressionValue(timeView, "myview.findViewById(R.id.time_remain)");
                TextView textView = (TextView) timeView;
                View layoutView = inflate.findViewById(R.id.dummy_ads_layout);
                Intrinsics.checkNotNullExpressionValue(layoutView, "myview.findViewById(R.id.dummy_ads_layout)");
                RelativeLayout relativeLayout = (RelativeLayout) layoutView;
                View adView = inflate.findViewById(R.id.my_ad_view);
                Intrinsics.checkNotNullExpressionValue(adView, "myview.findViewById(R.id.my_ad_view)");
                ((ImageView) adView).setOnClickListener(new MultiActionClickListener(this.activity, 2));

                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);

                dialog.setContentView(inflate);
                // The exit image starts hidden and is passed to RemainingTimer along with the
                // countdown text.
                imageView.setVisibility(View.GONE);
                // The exit image starts GONE, so until RemainingTimer changes it the placeholder
                // has no visible way out.
                new RemainingTimer(textView, relativeLayout, imageView).start();
                imageView.setOnClickListener(new FinishDialogClickListener(this.activity, dialog));
                // Back cannot close the placeholder, so the exit image's listener is the way to
                // leave it and the gallery.
                dialog.setCancelable(false);
                dialog.show();
            } else {
                // finish is called right after show, so the gallery is already finishing behind
                // the interstitial. The early return skips the shared dismiss below, because this
                // branch has already dismissed.
                this.activity.interstitialAd.show();
                this.activity.finish();
                this.dialog.dismiss();
                return;
            }
        } else {
            this.activity.finish();
        }
        // Reached by the placeholder path and the ad-free path. In the placeholder path the new
        // full-screen dialog stays up while the exit dialog closes.
        this.dialog.dismiss();
    }
}
