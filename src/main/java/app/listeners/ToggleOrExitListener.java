/*
 * Click handler with two uses chosen by kind. On the compress screen it stops the compression
 * service, opens the gallery and finishes the screen. Otherwise it shows or hides a given
 * LinearLayout. The target is held as a KeyEvent.Callback, which both activities and views
 * implement, and each branch casts it to what it needs.
 */
package app.listeners;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.brivoria.OnBoardRecord.activity.CompressVideo;
import com.brivoria.OnBoardRecord.activity.GalleryActivity;
import com.brivoria.OnBoardRecord.services.CompressService;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleOrExitListener implements View.OnClickListener {
    // 0: stop compressing and go to the gallery, otherwise toggle the given layout
    public final int kind;
    /**
     * A CompressVideo for kind 0 and a LinearLayout otherwise. A mismatch makes the cast throw a
     * ClassCastException on click.
     */
    public final KeyEvent.Callback target;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0:
                CompressVideo compressVideo = (CompressVideo) callback;
                Intrinsics.checkNotNullParameter(compressVideo, "this$0");
                // CompressService is stopped before the gallery opens. finish() then removes this
                // screen, so going back does not return to it.
                compressVideo.stopService(new Intent(compressVideo, CompressService.class));
                compressVideo.startActivity(new Intent(compressVideo, GalleryActivity.class));
                compressVideo.finish();
                return;
            default:
                LinearLayout linearLayout = (LinearLayout) callback;
                // Only VISIBLE is hidden. Any other state, including INVISIBLE, becomes
                // VISIBLE.
                if (linearLayout.getVisibility() == View.VISIBLE) {
                    linearLayout.setVisibility(View.GONE);
                } else {
                    linearLayout.setVisibility(View.VISIBLE);
                }
                return;
        }
    }

    public ToggleOrExitListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }
}
