/*
 * Spinner listener that copies the chosen quality string into the compress screen's
 * selectedBitrate.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivoria.OnBoardRecord.activity.CompressVideo;

import java.util.ArrayList;

public final class QualityListener implements AdapterView.OnItemSelectedListener {
    /**
     * Read by spinner position, so it must list the spinner's items in the same order.
     */
    public final ArrayList<String> qualityList;
    public final CompressVideo video;

    public QualityListener(CompressVideo compressVideo, ArrayList<String> arrayList) {
        this.video = compressVideo;
        this.qualityList = arrayList;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // A position beyond the list's end throws IndexOutOfBoundsException.
        this.video.selectedBitrate = this.qualityList.get(i);
    }

    /**
     * Clearing the selection leaves selectedBitrate at its last value.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
