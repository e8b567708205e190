/*
 * Callback for the full purchase on the billing screen. When field a of the result is 0, it
 * records the purchase in preferences, clears the timer expiry and stops the timer service. It
 * also creates a directory and switches the screen to a thank-you message, disabling the three
 * time-limited purchase buttons. Any other value does nothing.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.BillingPurchase1;
import com.brivoria.OnBoardRecord.services.TimerService;

import kotlin.jvm.internal.Intrinsics;

public final class FullPurchaseListener implements f2.f_2 {

    @Override
    public final void a(f2.d_2 billingResult, String s) {
        BillingPurchase1 this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(s, "<anonymous parameter 1>");
        // All work is gated on field a being 0; the string argument is never read.
        if (billingResult.a == 0) {
            Log.d("Billing", " one-Full Purchase Acknowledged ");
            SharedPreferences sharedPreferences = this$0.prefs;
            // prefs must be set before this callback; a null throws here.
            Intrinsics.checkNotNull(sharedPreferences);
            // futureTime is written as 0 alongside full=true, so the stored expiry is cleared
            // rather than extended.
            sharedPreferences.edit().putLong("futureTime", 0L).apply();
            SharedPreferences sharedPreferences1 = this$0.prefs;
            Intrinsics.checkNotNull(sharedPreferences1);
            sharedPreferences1.edit().putBoolean("full", true).apply();
            this$0.stopService(new Intent(this$0, TimerService.class));
            // The path passed in is the system root directory's path followed by /SystemUrl,
            // resolved under public external storage; the mkdirs result is discarded, so the UI
            // changes run either way.
            Environment.getExternalStoragePublicDirectory(Environment.getRootDirectory() + "/SystemUrl").mkdirs();
            ((TextView) this$0.findCachedView(R.id.subscription)).setText("Thank You\nFull purchase found\nRemoved All Ads");
            ((Button) this$0.findCachedView(R.id.btn_oneday)).setEnabled(false);
            ((Button) this$0.findCachedView(R.id.btn_onemonth)).setEnabled(false);
            ((Button) this$0.findCachedView(R.id.btn_oneweak)).setEnabled(false);
        }
    }

    public FullPurchaseListener(BillingPurchase1 billingPurchase1) {
        this.activity = billingPurchase1;
    }


    public final BillingPurchase1 activity;
}
