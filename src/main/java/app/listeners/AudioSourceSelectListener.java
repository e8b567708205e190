/*
 * Reacts to a spinner selection by storing the chosen source's display name under the
 * "AudioSource" preference key and copying the integer at the same position into the activity's
 * audioSource field. Both lists are read at the adapter position, so they must be parallel and at
 * least as long as the adapter, or IndexOutOfBoundsException is thrown.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.brivoria.OnBoardRecord.activity.MainActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class AudioSourceSelectListener implements AdapterView.OnItemSelectedListener {

    public final SharedPreferences prefs;
    public final ArrayList<String> sourceNames;
    public final MainActivity activity;
    public final ArrayList<Integer> sourceValues;

    public AudioSourceSelectListener(
            SharedPreferences prefs,
            ArrayList<String> sourceNames,
            MainActivity activity,
            ArrayList<Integer> sourceValues
    ) {
        this.prefs = prefs;
        this.sourceNames = sourceNames;
        this.activity = activity;
        this.sourceValues = sourceValues;
    }

    @Override
    public final void onItemSelected(
            AdapterView<?> parent,
            View view,
            int position,
            long id
    ) {
        prefs.edit()
                .putString("AudioSource", sourceNames.get(position))
                .apply();
        MainActivity activity = this.activity;
        Object value = sourceValues.get(position);
        // A null entry throws here after the preference has already been written, so the stored
        // name and the activity field can disagree.
        Intrinsics.checkNotNullExpressionValue(value, "listSource1[p2]");
        activity.audioSource = ((Number) value).intValue();
    }

    /**
     * Clearing the selection leaves both the preference and audioSource at their last values.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
