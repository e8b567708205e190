/*
 * Click handler that starts the Gamezop activity. onClick casts the stored host to SelectActivity,
 * so the host passed in must be one, and a null host fails the Kotlin parameter check.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brivoria.OnBoardRecord.activity.Gamezop;
import com.brivoria.OnBoardRecord.activity.SelectActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the games screen (Gamezop) from SelectActivity.
 */
public final class TryOtherClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int kind;

    public TryOtherClickListener(AppCompatActivity host, int kind) {
        this.kind = kind;
        this.activity = host;
    }

    @Override
    public final void onClick(View view) {
        SelectActivity selectActivity = (SelectActivity) this.activity;
        Intrinsics.checkNotNullParameter(selectActivity, "this$0");
        // The intent names the target class directly, so the host itself is the context that
        // launches it.
        selectActivity.startActivity(new Intent(selectActivity, Gamezop.class));
    }
}
