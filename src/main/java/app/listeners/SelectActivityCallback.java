package app.listeners;

import com.brivoria.OnBoardRecord.activity.SelectActivity;

import e5.b_2;
import e5.c_2;

/**
 * Result callback whose a() takes no action on the result.
 */
public final class SelectActivityCallback implements c_2 {
    @Override
    public final void a(b_2 result) {
        int zero = SelectActivity.ZERO;
    }
}
