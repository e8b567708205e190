/*
 * PhotoAdapter attaches one of these to each row's image. A click calls onImageClick on the
 * adapter's PageClickCallback with the row index fixed at bind time.
 */
package app.pdf;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ImageClickListener implements View.OnClickListener {
    public final PhotoAdapter adapter;
    public final int position;
    @Override
    public final void onClick(View view) {
        PhotoAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.pageClick.onImageClick(position);
    }

    public ImageClickListener(PhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
