/*
 * The two callbacks are unrelated. b casts owner to a BillingPurchase1 activity and writes a price
 * line into one of three cached text views. then ignores owner: it logs whether a Crashlytics
 * report reached DataTransport, deletes the report file after a successful enqueue and returns the
 * outcome as a Boolean.
 */
package app.listeners;

import android.util.Log;
import android.widget.TextView;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.BillingPurchase1;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

import com.google.firebase.crashlytics.internal.Logger;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

// Fills in product prices from billing details and handles the result of enqueuing a crash report
public final class PriceAndReportHandler implements f2.h_2, Continuation {

    public final Object owner;

    public PriceAndReportHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void b(f2.d_2 billingResult, ArrayList productDetails) {
        BillingPurchase1 activity = (BillingPurchase1) this.owner;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "mbillingResult");
        // Prices are filled only when billingResult.a is 0, but the log line at the end runs in
        // every case.
        if (billingResult.a == 0) {
            for (f2.g_2 product : (ArrayList<f2.g_2>) productDetails) {
                // Each product's c value is compared with the day, week and month ids in that
                // order; the first match wins and a product matching none is skipped. If two
                // products share an id, the later one overwrites the same view.
                if (Intrinsics.areEqual(product.c, activity.dayProductId)) {
                    TextView tv_one_day_price = (TextView) activity.findCachedView(R.id.one_day_price);
                    StringBuilder builder = new StringBuilder("Price :- ");
                    f2.g_2.a_2 priceDetails = product.a();
                    // When product.a() returns null, append adds the text "null", giving "Price :-
                    // null".
                    builder.append(priceDetails != null ? priceDetails.a : null);
                    tv_one_day_price.setText(builder.toString());
                } else if (Intrinsics.areEqual(product.c, activity.weekProductId)) {
                    TextView tv_one_weak_price = (TextView) activity.findCachedView(R.id.one_weak_price);
                    StringBuilder builder = new StringBuilder("Price :- ");
                    f2.g_2.a_2 priceDetails = product.a();
                    builder.append(priceDetails != null ? priceDetails.a : null);
                    tv_one_weak_price.setText(builder.toString());
                } else if (Intrinsics.areEqual(product.c, activity.monthProductId)) {
                    TextView tv_one_month_price = (TextView) activity.findCachedView(R.id.one_month_price);
                    StringBuilder builder = new StringBuilder("Price :- ");
                    f2.g_2.a_2 priceDetails = product.a();
                    builder.append(priceDetails != null ? priceDetails.a : null);
                    tv_one_month_price.setText(builder.toString());
                }
            }
        }
        Log.d("Billing", "getPriceProduct");
    }

    @Override
    public final Object then(Task task) {
        boolean success = true;
        // success starts true and is cleared only on failure; the returned value is autoboxed to a
        // Boolean for the task chain.
        if (task.isSuccessful()) {
            CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) task.getResult();
            Logger.getLogger().d("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
            File reportFile = report.getReportFile();
            // A failed delete is only logged as a warning, so success stays true while the file
            // remains on disk.
            if (reportFile.delete()) {
                Logger.getLogger().d("Deleted report file: " + reportFile.getPath());
            } else {
                Logger.getLogger().w("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
        } else {
            // getResult is called only in the successful branch, because on a failed task it would
            // throw.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            success = false;
        }
        return success;
    }
}
