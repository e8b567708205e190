/*
 * Reacts to a spinner selection by storing the chosen encoder's display name under the
 * "AudioEncoder" preference key and copying the integer at the same position into the activity's
 * audioEncoder field. Both lists are read at the adapter position, so they must be parallel and at
 * least as long as the adapter, or IndexOutOfBoundsException is thrown.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.brivoria.OnBoardRecord.activity.MainActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class AudioEncoderSelectListener implements AdapterView.OnItemSelectedListener {

    public final SharedPreferences prefs;
    public final ArrayList<String> encoderNames;
    public final MainActivity activity;
    public final ArrayList<Integer> encoderValues;

    public AudioEncoderSelectListener(
            SharedPreferences prefs,
            ArrayList<String> encoderNames,
            MainActivity activity,
            ArrayList<Integer> encoderValues
    ) {
        this.prefs = prefs;
        this.encoderNames = encoderNames;
        this.activity = activity;
        this.encoderValues = encoderValues;
    }

    @Override
    public final void onItemSelected(
            AdapterView<?> it,
            View view,
            int item,
            long what
    ) {
        prefs.edit()
                .putString("AudioEncoder", encoderNames.get(item))
                .apply();
        MainActivity activity = this.activity;
        Object value = encoderValues.get(item);
        // A null entry throws here after the preference has already been written, so the stored
        // name and the activity field can disagree.
        Intrinsics.checkNotNullExpressionValue(value, "listEncoder1[p2]");
        activity.audioEncoder = ((Number) value).intValue();
    }

    /**
     * Clearing the selection leaves both the preference and audioEncoder at their last values.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
