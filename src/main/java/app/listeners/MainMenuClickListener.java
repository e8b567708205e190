/*
 * Handles two menu actions on MainActivity, chosen by mode: mode 0 toggles the pen-hand pointer,
 * and any other mode builds and shows the settings dialog. In the dialog, each control gets its
 * own listener, and almost all of them share one "SettingActivity" SharedPreferences instance and
 * the activity. The four spinners follow the same pattern. A name list feeds the adapter, with a
 * parallel value list beside it. The saved name is matched against the items to preselect one.
 * Then a select listener stores the chosen name and pushes the matching value into the activity.
 * The colour controls are chained: the wheel sets the gradient bar's start colour, and the bar's
 * colour becomes the drawing background.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.core.content.res.ResourcesCompat;

import com.apandroid.colorwheel.ColorWheel;
import com.apandroid.colorwheel.gradientseekbar.GradientSeekBar;
import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * 0 selects the pen-hand toggle; any other value opens the settings dialog.
     */
    public final int mode;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                MainActivity mainActivity = activity;
                // When the pointer is off, turning it on first clears any shape tool, so the
                // pointer is not combined with a shape.
                if (!mainActivity.isPenHandActive) {
                    mainActivity.shapeEnabled = false;
                    // shapeType is assigned before configureShape reads it, so the activity and
                    // the view hold the same shape 0.
                    mainActivity.shapeType = 0;
                    ((DrawView) mainActivity.findViewCached(R.id.MyView)).configureShape(mainActivity.shapeType, 0, mainActivity.shapeEnabled);
                    ((DrawView) mainActivity.findViewCached(R.id.MyView)).setPointerVisible(true);
                    ImageView imageView = (ImageView) mainActivity.findViewCached(R.id.pen_point);
                    Resources resources = mainActivity.getResources();
                    imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ripple_effect_pen_no_cross, null));
                    mainActivity.isPenHandActive = true;
                    // Returns so the disable steps below run only when the pointer was already
                    // active.
                    return;
                }
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).setPointerVisible(false);
                ImageView imageView2 = (ImageView) mainActivity.findViewCached(R.id.pen_point);
                Resources resources2 = mainActivity.getResources();
                imageView2.setImageDrawable(ResourcesCompat.getDrawable(resources2, R.drawable.ripple_effect_penpoint_cross, null));
                mainActivity.isPenHandActive = false;
                break;
            }
            default: {
                MainActivity mainActivity = activity;
                // This single SharedPreferences instance is passed to
                // every listener below.
                SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("SettingActivity", Context.MODE_PRIVATE);
                // The dialog exists before its content is inflated so that the back_cancel
                // listener can be given it.
                Dialog dialog = new Dialog(mainActivity);
                View settingsView = mainActivity.getLayoutInflater().inflate(R.layout.setting_layout, null);
                ((ImageView) settingsView.findViewById(R.id.back_border)).setOnClickListener(new BackgroundClickListener(mainActivity, sharedPreferences));
                ((ImageView) settingsView.findViewById(R.id.back_green)).setOnClickListener(new ThemeOrRateListener(mainActivity, sharedPreferences, 0));
                ((ImageView) settingsView.findViewById(R.id.back_white)).setOnClickListener(new WhiteColorListener(mainActivity, sharedPreferences));
                ((ImageView) settingsView.findViewById(R.id.back_black)).setOnClickListener(new DefaultColorOrRateListener(mainActivity, sharedPreferences, 0));
                ((ImageView) settingsView.findViewById(R.id.back_lines)).setOnClickListener(new ActionClickListener(mainActivity, sharedPreferences, 0));
                ((ImageView) settingsView.findViewById(R.id.back_table)).setOnClickListener(new GridOrOpenClickListener(mainActivity, sharedPreferences, 0));
                ImageView colorMultiView = (ImageView) settingsView.findViewById(R.id.color_multi);
                LinearLayout linearLayout = (LinearLayout) settingsView.findViewById(R.id.col_layout);
                ColorWheel colorWheel = (ColorWheel) settingsView.findViewById(R.id.colorWheel);
                GradientSeekBar gradientSeekBar = (GradientSeekBar) settingsView.findViewById(R.id.valueSeekBar);
                colorMultiView.setOnClickListener(new ToggleOrExitListener(linearLayout, 1));
                // Each colour picked on the wheel becomes the gradient bar's start colour via
                // StartColorListener. PaintColorListener then applies the bar's colour to the
                // drawing view and saves it.
                colorWheel.setColorChangeListener(new StartColorListener(gradientSeekBar));
                gradientSeekBar.setColorChangeListener(new PaintColorListener(mainActivity, sharedPreferences));
                ((ImageView) settingsView.findViewById(R.id.back_image)).setOnClickListener(new MenuActionListener(mainActivity, 2));
                ((ImageView) settingsView.findViewById(R.id.back_cancel)).setOnClickListener(new ToolbarActionListener2(3, dialog));
                final Spinner spinner = (Spinner) settingsView.findViewById(R.id.audio_source);
                // sourceNames and sourceValues are parallel lists: index i of one belongs to index
                // i of the other, so entries must be added or reordered in both together.
                final ArrayList sourceNames = CollectionsKt.arrayListOf(new String[]{"MIC", "CAMCORDER", "WIRE_MIC", "VOICE_RECOGNITION", "VOICE_COMMUNICATION"});
                final ArrayList sourceValues = CollectionsKt.arrayListOf(new Integer[]{1, 5, 0, 6, 7});
                spinner.setAdapter(new ArrayAdapter(mainActivity, R.layout.spinner_type, sourceNames));
                // "MIC" is used when nothing has been stored yet.
                String savedSource = sharedPreferences.getString("AudioSource", "MIC");
                int i = 0;
                while (true) {
                    // The bound 5 is the list size written out, so adding a source also needs this
                    // number changed. If no name matches, the spinner keeps its first item.
                    if (i >= 5) {
                        break;
                    } else if (StringsKt.equals(savedSource, spinner.getItemAtPosition(i).toString(), false)) {
                        spinner.setSelection(i);
                        break;
                    } else {
                        i++;
                    }
                }
                // The listener is attached after the preselection; it stores the chosen name and
                // takes the value at the same index.
                spinner.setOnItemSelectedListener(new AudioSourceSelectListener(sharedPreferences, sourceNames, mainActivity, sourceValues));
                final Spinner spinner2 = (Spinner) settingsView.findViewById(R.id.audio_encoder);
                // Same parallel-list rule as the audio sources; the matching loop below is bounded
                // by 4, the size of these lists.
                final ArrayList encoderNames = CollectionsKt.arrayListOf(new String[]{"AAC", "HE_AAC", "DEFAULT", "VORBIS"});
                final ArrayList encoderValues = CollectionsKt.arrayListOf(new Integer[]{3, 4, 0, 6});
                spinner2.setAdapter(new ArrayAdapter(mainActivity, R.layout.spinner_type, encoderNames));
                // "AAC" is the default when no encoder has been saved.
                String savedEncoder = sharedPreferences.getString("AudioEncoder", "AAC");
                int i2 = 0;
                while (true) {
                    if (i2 >= 4) {
                        break;
                    } else if (StringsKt.equals(savedEncoder, spinner2.getItemAtPosition(i2).toString(), false)) {
                        spinner2.setSelection(i2);
                        break;
                    } else {
                        i2++;
                    }
                }
                spinner2.setOnItemSelectedListener(new AudioEncoderSelectListener(sharedPreferences, encoderNames, mainActivity, encoderValues));
                final Spinner spinner3 = (Spinner) settingsView.findViewById(R.id.video_framerate);
                // Frame rate labels are the numbers themselves as text; the values list holds the
                // same numbers as ints.
                final ArrayList frameNames = CollectionsKt.arrayListOf(new String[]{"30", "24", "25", "60"});
                final ArrayList frameValues = CollectionsKt.arrayListOf(new Integer[]{30, 24, 25, 60});
                spinner3.setAdapter(new ArrayAdapter(mainActivity, R.layout.spinner_type, frameNames));
                // "30" is the default; the loop below stops at 4, the list size.
                String savedFrame = sharedPreferences.getString("VideoFrame", "30");
                int i3 = 0;
                while (true) {
                    if (i3 >= 4) {
                        break;
                    } else if (StringsKt.equals(savedFrame, spinner3.getItemAtPosition(i3).toString(), false)) {
                        spinner3.setSelection(i3);
                        break;
                    } else {
                        i3++;
                    }
                }
                spinner3.setOnItemSelectedListener(new VideoFrameSelectListener(sharedPreferences, frameNames, mainActivity, frameValues));
                final Spinner spinner4 = (Spinner) settingsView.findViewById(R.id.video_bitrate);
                // Each label is in the same unit as its value divided by 1024. For example, "2.5"
                // pairs with 2560 and "0.5" with 512.
                final ArrayList bitrateNames = CollectionsKt.arrayListOf(new String[]{"2.5", "0.5", "1", "2", "3", "5", "7", "10"});
                final ArrayList bitrateValues = CollectionsKt.arrayListOf(new Integer[]{2560, 512, 1024, 2048, 3072, 5120, 7168, 10240});
                spinner4.setAdapter(new ArrayAdapter(mainActivity, R.layout.spinner_type, bitrateNames));
                // "2.5" is the default; the loop below is bounded by 8, the number of bitrate
                // entries.
                String savedBitrate = sharedPreferences.getString("VideoBitrate", "2.5");
                int i4 = 0;
                while (true) {
                    if (i4 >= 8) {
                        break;
                    } else if (StringsKt.equals(savedBitrate, spinner4.getItemAtPosition(i4).toString(), false)) {
                        spinner4.setSelection(i4);
                        break;
                    } else {
                        i4++;
                    }
                }
                // Storage and the activity field for this spinner are handled by
                // VideoBitrateSelectListener.
                spinner4.setOnItemSelectedListener(new VideoBitrateSelectListener(sharedPreferences, bitrateNames, mainActivity, bitrateValues));
                ((ImageView) settingsView.findViewById(R.id.pensile)).setOnClickListener(new DialogOrPenClickListener(mainActivity, sharedPreferences, 1));
                ((ImageView) settingsView.findViewById(R.id.pen)).setOnClickListener(new PenStyleClickListener(mainActivity, sharedPreferences));
                ((ImageView) settingsView.findViewById(R.id.nib)).setOnClickListener(new NibClickListener(mainActivity, 0, sharedPreferences));
                ((ImageView) settingsView.findViewById(R.id.feather)).setOnClickListener(new SettingsClickListener(mainActivity, sharedPreferences));
                ((ImageView) settingsView.findViewById(R.id.pen_hand)).setOnClickListener(new PenHandClickListener(mainActivity, sharedPreferences));
                ((ImageView) settingsView.findViewById(R.id.real_hand)).setOnClickListener(new EraserPenListener(mainActivity, sharedPreferences));
                ToggleButton toggleButton = (ToggleButton) settingsView.findViewById(R.id.hidebtn);
                // The toggle starts from the saved "btnhide" value, or unchecked when none is
                // stored.
                toggleButton.setChecked(sharedPreferences.getBoolean("btnhide", false));
                toggleButton.setOnClickListener(new HideButtonListener(toggleButton, sharedPreferences, mainActivity));
                // Content is set before create and show, so the dialog is built with the fully
                // wired settings view.
                dialog.setContentView(settingsView);
                dialog.create();
                dialog.show();
                break;
            }
        }
    }

    public MainMenuClickListener(final MainActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
