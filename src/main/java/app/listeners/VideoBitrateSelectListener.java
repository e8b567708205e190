/*
 * Spinner handler for video bitrate. It saves the chosen label under "VideoBitrate" and puts the
 * value at the same index into the activity's maxBitmapSize field.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.brivoria.OnBoardRecord.activity.MainActivity;

import java.util.ArrayList;

public final class VideoBitrateSelectListener implements AdapterView.OnItemSelectedListener {
    public final SharedPreferences prefs;
    public final ArrayList<String> bitrateOptions;
    public final MainActivity activity;
    public final ArrayList<Integer> bitrateValues;

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes both lists, so the two lists must have the same length and order;
        // position 0 stores "2.5" and sets 2560.
        prefs.edit().putString("VideoBitrate", bitrateOptions.get(position)).apply();
        activity.maxBitmapSize = bitrateValues.get(position);
    }

    /**
     * With nothing selected, the stored label and the activity field keep their previous values.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    public VideoBitrateSelectListener(SharedPreferences prefs, ArrayList<String> bitrateOptions, MainActivity activity, ArrayList<Integer> bitrateValues) {
        this.prefs = prefs;
        this.bitrateOptions = bitrateOptions;
        this.activity = activity;
        this.bitrateValues = bitrateValues;
    }
}
