/*
 * Bundles a GalleryAdapter with a row index. A click calls onDetails on that adapter's mOnItemSend
 * with the stored index.
 */
package app.pdf;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a click to mOnItemSend as a details request for the bound position.
 */
public final class DetailsClickListener implements View.OnClickListener {
    public final GalleryAdapter fragment;
    public final int position;
    @Override
    public final void onClick(View view) {
        GalleryAdapter fragment = this.fragment;
        int position = this.position;
        // Stops with an exception if the listener was built with a null adapter, before the
        // callback is reached.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.mOnItemSend.onDetails(position);
    }

    public DetailsClickListener(GalleryAdapter fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
