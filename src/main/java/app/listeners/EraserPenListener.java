/*
 * Click handler whose mode is fixed by the constructor used. The first constructor makes it flip a
 * shared cursor flag and show or hide the pen cursor on the canvas. The second makes it set the
 * canvas pen type to 6 and store 6 under penhandkey. The holder field carries either the flag or
 * the preferences to match.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class EraserPenListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Object holder;
    // 0: toggle the drawing cursor, otherwise switch the pen hand mode
    public final int kind;

    /**
     * Sets kind 0. The BooleanRef is shared with whoever else holds it, so toggling it here also
     * changes the value they see.
     */
    public EraserPenListener(Ref.BooleanRef cursorState, MainActivity mainActivity) {
        this.kind = 0;
        this.holder = cursorState;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Ref.BooleanRef isCurser = (Ref.BooleanRef) this.holder;
                MainActivity this$0 = this.activity;
                Intrinsics.checkNotNullParameter(isCurser, "$isCurser");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // XOR with true flips the flag, so false becomes true and true becomes false. The
                // new value is copied to the canvas before it redraws.
                isCurser.element ^= true;
                DrawView drawView = (DrawView) this$0.findViewCached(R.id.MyView);
                drawView.showPenCursor = isCurser.element;
                drawView.invalidate();
                return;
            }
            default: {
                MainActivity this$0 = this.activity;
                SharedPreferences prefs = (SharedPreferences) this.holder;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((DrawView) this$0.findViewCached(R.id.MyView)).setPenType(6);
                prefs.edit().putInt("penhandkey", 6).apply();
                return;
            }
        }
    }

    public EraserPenListener(MainActivity mainActivity, SharedPreferences sharedPreferences) {
        this.kind = 1;
        this.activity = mainActivity;
        this.holder = sharedPreferences;
    }
}
