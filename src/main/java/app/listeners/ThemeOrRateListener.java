/*
 * Click handler with two uses chosen by kind. On the whiteboard it sets the board background to
 * the green board colour and saves that choice to preferences. On the select screen it opens the
 * app's store listing, then dismisses the rating dialog and finishes the screen. The host and
 * extra objects are held loosely typed, and each branch casts them to the types it expects.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.SelectActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

import androidx.core.content.res.ResourcesCompat;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeOrRateListener implements View.OnClickListener {
    public final AppCompatActivity holder;
    /**
     * Holds a SharedPreferences for kind 0 and the rating Dialog otherwise. If the object does not
     * match kind, the cast throws a ClassCastException on click.
     */
    public final Object extra;
    // 0: green board background, otherwise open the store page from the rating dialog
    public final int kind;

    public ThemeOrRateListener(AppCompatActivity host, Object obj, int i) {
        this.kind = i;
        this.holder = host;
        this.extra = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MainActivity this$0 = (MainActivity) this.holder;
                SharedPreferences prefs = (SharedPreferences) this.extra;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The colour is resolved from its resource, so the value saved below is the ARGB
                // int itself, not the resource id.
                int color = ResourcesCompat.getColor(this$0.getResources(), R.color.color_green_board, null);
                ((DrawView) this$0.findViewCached(R.id.MyView)).setBackgroundColor(color);
                // Mode and colour are written in two separate edits, each applied asynchronously.
                prefs.edit().putInt("mode", 4).apply();
                prefs.edit().putInt("color", color).apply();
                return;
            }
            default: {
                SelectActivity this$0 = (SelectActivity) this.holder;
                Dialog mDialog = (Dialog) this.extra;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(mDialog, "$mDialog");
                try {
                    // If no installed app handles the VIEW intent, startActivity throws
                    // ActivityNotFoundException. It is caught here, so a toast is shown instead of
                    // a crash.
                    this$0.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.brivoria.OnBoardRecord&hl=en")));
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(this$0, "No app can open this link", Toast.LENGTH_SHORT).show();
                }
                // The dialog is dismissed and the activity finished once the store page has been
                // started, or no app could open it.
                mDialog.dismiss();
                this$0.finish();
                return;
            }
        }
    }
}
