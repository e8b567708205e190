/*
 * Callback for the one-day purchase. When field a of the result is 0, it sets the stored expiry to
 * one day past now plus the activity's remaining time and starts the timer service. Other values
 * do nothing.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.brivoria.OnBoardRecord.activity.BillingPurchase1;
import com.brivoria.OnBoardRecord.services.TimerService;

import kotlin.jvm.internal.Intrinsics;

public final class OneDayPurchaseListener implements f2.f_2 {

    @Override
    public final void a(f2.d_2 billingResult, String s) {
        BillingPurchase1 this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(s, "s");
        if (billingResult.a == 0) {
            Log.d("Billing", " one-Day Purchase Acknowledged ");
            // Adding the remaining millis stacks the new day onto any unused time, e.g. 3,600,000
            // remaining gives an expiry 25 hours from now.
            long remaining = this$0.remainingMillis;
            // one day in milliseconds
            long futureTime = System.currentTimeMillis() + remaining + 86400000;
            SharedPreferences sharedPreferences = this$0.prefs;
            // prefs must be non-null here, or checkNotNull throws.
            Intrinsics.checkNotNull(sharedPreferences);
            sharedPreferences.edit().putLong("futureTime", futureTime).apply();
            // apply updates the in-memory preferences before returning, so a read of futureTime in
            // this process after this point returns the new value.
            this$0.startService(new Intent(this$0, TimerService.class));
        }
    }

    public OneDayPurchaseListener(BillingPurchase1 billingPurchase1) {
        this.activity = billingPurchase1;
    }


    public final BillingPurchase1 activity;
}
