/*
 * Click handler that starts the Help activity. onClick casts the stored host to SelectActivity, so
 * the host passed in must be one.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brivoria.OnBoardRecord.activity.SelectActivity;
import com.brivoria.OnBoardRecord.activity.activity.Help;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the Help screen from SelectActivity.
 */
public final class HelpClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int kind;

    public HelpClickListener(AppCompatActivity host, int kind) {
        this.kind = kind;
        this.activity = host;
    }

    @Override
    public final void onClick(View view) {
        SelectActivity selectActivity = (SelectActivity) this.activity;
        // The Kotlin check throws at once if the host is null, naming "this$0" as the parameter in
        // its message.
        Intrinsics.checkNotNullParameter(selectActivity, "this$0");
        selectActivity.startActivity(new Intent(selectActivity, Help.class));
    }
}
