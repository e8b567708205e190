/*
 * Handles two main-screen taps, and the constructor used decides which. The BooleanRef constructor
 * builds action 0, which toggles justification of the tv_demo preview. The SharedPreferences
 * constructor builds action 1, which selects pen type 4 and stores it.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.os.Build;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;
import kotlin.jvm.internal.Ref;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;
    public final Object argument;

    public SettingsClickListener(MainActivity mainActivity, SharedPreferences sharedPreferences) {
        this.action = 1;
        this.activity = mainActivity;
        this.argument = sharedPreferences;
    }

    /**
     * The BooleanRef carries the justify state between clicks, and it is shared with any other
     * code holding the same reference.
     */
    public SettingsClickListener(Ref.BooleanRef isJustify, MainActivity mainActivity) {
        this.action = 0;
        this.argument = isJustify;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Ref.BooleanRef isJustify = (Ref.BooleanRef) this.argument;
                MainActivity mainActivity = this.activity;
                // setJustificationMode exists only from API 26, so older devices skip the toggle
                // and the flag never changes there.
                if (Build.VERSION.SDK_INT >= 26) {
                    if (!isJustify.element) {
                        isJustify.element = true;
                        ((TextView) mainActivity.findViewCached(R.id.tv_demo)).setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
                    } else {
                        isJustify.element = false;
                        ((TextView) mainActivity.findViewCached(R.id.tv_demo)).setJustificationMode(Layout.JUSTIFICATION_MODE_NONE);
                    }
                }
                ((TextView) mainActivity.findViewCached(R.id.tv_demo)).setText(mainActivity.noteText);
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                SharedPreferences sharedPreferences = (SharedPreferences) this.argument;
                ((DrawView) mainActivity2.findViewCached(R.id.MyView)).setPenType(4);
                // The value is saved under penhandkey so it can be read back later; apply writes
                // it asynchronously.
                sharedPreferences.edit().putInt("penhandkey", 4).apply();
                return;
        }
    }
}
