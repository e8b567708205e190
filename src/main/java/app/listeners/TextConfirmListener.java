/*
 * Confirm handler for MainActivity's text dialog. It stores the trimmed input as noteText and
 * shows it in the tv_demo preview in red at eraserSize. It then opens the text bar and its menu
 * labelled "Text Size", updates the text-state flags, and sets the vertical seek bar to the same
 * size before closing the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Applies the text entered in MainActivity's text dialog.
public final class TextConfirmListener implements View.OnClickListener
{
    public final MainActivity activity;
    public final EditText input;
    public final Dialog dialog;

    public TextConfirmListener(final MainActivity activity, final EditText input, final Dialog dialog) {
        this.activity = activity;
        this.input = input;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        final MainActivity activity = this.activity;
        final EditText input = this.input;
        final Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter((Object)activity, "this$0");
        Intrinsics.checkNotNullParameter((Object)dialog, "$dialog");
        // Leading and trailing whitespace is removed. An empty entry is still accepted and shows
        // an empty preview.
        activity.noteText = StringsKt.trim(input.getText().toString()).toString();
        ((TextView)activity.findViewCached(R.id.tv_demo)).setTextColor(-65536);
        ((TextView)activity.findViewCached(R.id.tv_demo)).setTextSize(activity.eraserSize);
        ((TextView)activity.findViewCached(R.id.tv_demo)).setText((CharSequence)activity.noteText);
        ((RelativeLayout)activity.findViewCached(R.id.text_bar)).setVisibility(0);
        ((LinearLayout)activity.findViewCached(R.id.text_bar_menu)).setVisibility(0);
        ((TextView)activity.findViewCached(R.id.szz_name)).setText((CharSequence)"Text Size");
        // With editingText set, textEdited is raised and editingText is cleared. Without it,
        // textEdited and textPlaced are both cleared. Either way textSizeMode is turned on, which
        // matches the "Text Size" label.
        if (activity.editingText) {
            activity.textEdited = true;
            activity.editingText = false;
            activity.textSizeMode = true;
        }
        else {
            activity.textEdited = false;
            activity.textPlaced = false;
            activity.textSizeMode = true;
        }
        ((SeekBar)activity.findViewCached(R.id.v_seekbar)).setProgress((int)activity.eraserSize);
        dialog.dismiss();
    }
}
