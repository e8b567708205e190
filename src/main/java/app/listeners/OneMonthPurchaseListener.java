/*
 * Holds one untyped target and serves two interfaces, each casting the target to the type it
 * needs. As a critical section it resets the client metrics of an Uploader target and returns
 * null. As the billing callback it treats the target as the billing screen, sets the expiry 28
 * days past now plus remaining time, and starts the timer service.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.brivoria.OnBoardRecord.activity.BillingPurchase1;
import com.brivoria.OnBoardRecord.services.TimerService;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import kotlin.jvm.internal.Intrinsics;

public final class OneMonthPurchaseListener implements f2.f_2, SynchronizationGuard.CriticalSection {

    @Override
    public final Object execute() {
        ((Uploader) this.target).clientHealthMetricsStore.resetClientMetrics();
        return null;
    }

    @Override
    public final void a(f2.d_2 billingResult, String s) {
        // Likewise, the billing path requires a BillingPurchase1 target.
        BillingPurchase1 this$0 = (BillingPurchase1) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(s, "s");
        if (billingResult.a == 0) {
            Log.d("Billing", " one-Month Purchase Acknowledged ");
            long remaining = this$0.remainingMillis;
            // 28 days in milliseconds
            long futureTime = System.currentTimeMillis() + remaining + 2073600000 + 345600000;
            SharedPreferences sharedPreferences = this$0.prefs;
            Intrinsics.checkNotNull(sharedPreferences);
            sharedPreferences.edit().putLong("futureTime", futureTime).apply();
            // The service starts only after the new expiry is saved.
            this$0.startService(new Intent(this$0, TimerService.class));
        }
    }

    public OneMonthPurchaseListener(Object obj) {
        this.target = obj;
    }


    public final Object target;

}
