/*
 * Each callback casts the single owner object to its own type, so an instance works only for the
 * callback matching what it was built with: an EventStore for execute, an SQLiteEventStore for
 * apply, a CountDownLatch for then, a BillingPurchase1 activity for b and an
 * AnalyticsDeferredProxy for logEvent. Calling any other method throws ClassCastException. The
 * methods share no state besides owner and do not call each other.
 */
package app.listeners;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import com.brivoria.OnBoardRecord.activity.BillingPurchase1;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Intrinsics;

public final class BillingAndMetricsHandler implements f2.h_2, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, AnalyticsEventLogger, Continuation {

    public final Object owner;

    public BillingAndMetricsHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object execute() {
        // The result of cleanUp is handed back unchanged as the critical section's result.
        return ((EventStore) this.owner).cleanUp();
    }

    // Clears dropped-event counts and records the time of the metrics upload
    @Override
    public final Object apply(Object input) {
        SQLiteEventStore owner = (SQLiteEventStore) this.owner;
        SQLiteDatabase db = (SQLiteDatabase) input;
        // Each statement is compiled and run immediately, so an exception from this delete stops
        // the update below from running.
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        // The value from owner.wallClock.getTime() is concatenated into the SQL text. For example,
        // 1700000000000 gives "...last_metrics_upload_ms=1700000000000".
        String statement = "UPDATE global_log_event_state SET " + "last_metrics_upload_ms" + "=" + owner.wallClock.getTime();
        db.compileStatement(statement).execute();
        return null;
    }

    @Override
    public final Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) this.owner;
        // Each completed task lowers the latch by one, successful or not; the task's result is
        // never read.
        latch.countDown();
        return null;
    }

    // Starts the purchase flow for the third product in the list
    @Override
    public final void b(f2.d_2 billingResult, ArrayList productDetails) {

        BillingPurchase1 activity = (BillingPurchase1) this.owner;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only when billingResult.a is 0 is a flow built; otherwise the callback does nothing,
        // including no logging.
        if (billingResult.a == 0) {
            f2.c_2.b_2.a_2 paramsBuilder = new f2.c_2.b_2.a_2();
            // Index 2 needs at least three product details in the list; a shorter list throws
            // IndexOutOfBoundsException.
            paramsBuilder.b((f2.g_2) productDetails.get(2));
            f2.c_2.b_2 productParams = paramsBuilder.a();
            com.google.common.collect.n_2 productParamsList = new com.google.common.collect.n_2<>(productParams);
            f2.c_2.a_2 flowBuilder = new f2.c_2.a_2();
            flowBuilder.a = new ArrayList<>(productParamsList);

            f2.c_2 billingFlowParams = flowBuilder.a();
            f2.a_2 billingClient = activity.billingClient;
            // The activity's billingClient must already be assigned before this callback runs, or
            // this check throws.
            Intrinsics.checkNotNull(billingClient);
            f2.d_2 responseCode = billingClient.s(activity, billingFlowParams);
            Intrinsics.checkNotNullExpressionValue(responseCode, "billingClient!!.launchBi…(this, billingFlowParams)");
            Log.d("BillingActivity", responseCode.toString());
            Log.d("Billing", " btn_oneweak");
        }
    }

    /**
     * The bundle is passed to owner.analyticsEventLogger.logEvent unchanged.
     */
    @Override
    public final void logEvent(Bundle bundle) {
        AnalyticsDeferredProxy owner = (AnalyticsDeferredProxy) this.owner;
        owner.analyticsEventLogger.logEvent(bundle);
    }
}
