package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivoria.OnBoardRecord.activity.CompressVideo;

public final class CompressSizeListener implements AdapterView.OnItemSelectedListener {
    public final CompressVideo video;

    public CompressSizeListener(CompressVideo compressVideo) {
        this.video = compressVideo;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Position i indexes video.sizeOptions directly, so that list must match the spinner's
        // items in order and length.
        this.video.selectedSize = this.video.sizeOptions.get(i);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
