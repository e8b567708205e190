/*
 * Spinner handler for frame rate. It saves the chosen label under "VideoFrame" and sets the
 * activity's videoFrameRate to the value at the same index.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.brivoria.OnBoardRecord.activity.MainActivity;

import java.util.ArrayList;

public final class VideoFrameSelectListener implements AdapterView.OnItemSelectedListener {
    public final SharedPreferences prefs;
    public final ArrayList<String> frameOptions;
    public final MainActivity activity;
    public final ArrayList<Integer> frameValues;

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes both lists, so they must stay the same length and in the same order;
        // position 3 stores "60" and sets 60.
        prefs.edit().putString("VideoFrame", frameOptions.get(position)).apply();
        activity.videoFrameRate = frameValues.get(position);
    }

    /**
     * With nothing selected, the saved label and videoFrameRate keep their previous values.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    public VideoFrameSelectListener(SharedPreferences prefs, ArrayList<String> frameOptions, MainActivity activity, ArrayList<Integer> frameValues) {
        this.prefs = prefs;
        this.frameOptions = frameOptions;
        this.activity = activity;
        this.frameValues = frameValues;
    }
}
