/*
 * Serves two unrelated roles through untyped fields. In mode 0, owner is a MainActivity and extra
 * is its SharedPreferences. In any other mode, owner is a Snackbar and extra is a wrapped
 * View.OnClickListener. If the constructor arguments don't match the mode, the casts in onClick
 * throw ClassCastException.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;
import com.google.android.material.snackbar.Snackbar;

/**
 * Mode 0 selects pen hand style 3 and saves it under "penhandkey". Any other mode runs the wrapped
 * listener and then calls dispatchDismiss(1) on the snackbar.
 */
public final class NibClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object extra;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                MainActivity mainActivity = (MainActivity) owner;
                SharedPreferences sharedPreferences = (SharedPreferences) extra;
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).setPenType(3);
                sharedPreferences.edit().putInt("penhandkey", 3).apply();
                break;
            }
            default: {
                Snackbar snackbar = (Snackbar) owner;
                View.OnClickListener listener = (View.OnClickListener) extra;
                // The wrapped action runs before the snackbar's dismissal is dispatched, and it
                // receives the clicked view.
                listener.onClick(view);
                snackbar.dispatchDismiss(1);
                break;
            }
        }
    }

    /**
     * The argument order is owner, mode, extra, which differs from the other listeners' (activity,
     * mode) constructors.
     */
    public NibClickListener(final Object owner, final int mode, final Object extra) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
    }
}
