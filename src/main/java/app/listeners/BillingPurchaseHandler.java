/*
 * The owner is cast differently per callback: b expects a BillingPurchase1 activity and
 * registerBreadcrumbHandler expects an AnalyticsDeferredProxy, so each instance serves only one of
 * the two. b builds a flow for the product at index 0 of the details list and launches it on the
 * activity's billing client. registerBreadcrumbHandler records and forwards a breadcrumb handler.
 */
package app.listeners;

import android.util.Log;

import com.brivoria.OnBoardRecord.activity.BillingPurchase1;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class BillingPurchaseHandler implements f2.h_2, BreadcrumbSource {

    public final Object owner;

    public BillingPurchaseHandler(Object owner) {
        this.owner = owner;
    }

    // Starts the purchase flow for the first product in the list
    @Override
    public final void b(f2.d_2 billingResult, ArrayList productDetails) {
        BillingPurchase1 activity = (BillingPurchase1) this.owner;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Unless billingResult.a is 0, nothing is built or logged.
        if (billingResult.a == 0) {
            f2.c_2.b_2.a_2 paramsBuilder = new f2.c_2.b_2.a_2();
            // An empty details list throws IndexOutOfBoundsException here.
            paramsBuilder.b((f2.g_2) productDetails.get(0));
            f2.c_2.b_2 productParams = paramsBuilder.a();
            com.google.common.collect.n_2 productParamsList = new com.google.common.collect.n_2<>(productParams);
            f2.c_2.a_2 flowBuilder = new f2.c_2.a_2();
            flowBuilder.a = new ArrayList<>(productParamsList);

            f2.c_2 billingFlowParams = flowBuilder.a();
            f2.a_2 billingClient = activity.billingClient;
            // Throws if the activity's billingClient has not been assigned yet.
            Intrinsics.checkNotNull(billingClient);
            f2.d_2 responseCode = billingClient.s(activity, billingFlowParams);
            Intrinsics.checkNotNullExpressionValue(responseCode, "billingClient!!.launchBi…(this, billingFlowParams)");
            Log.d("BillingActivity", responseCode.toString());
            Log.d("Billing", " btn_oneday");
        }
    }

    /**
     * The instance check, the add to source.breadcrumbHandlerList and the forward to
     * source.breadcrumbSource.registerBreadcrumbHandler all run under the source lock. Every
     * handler is forwarded, but only some are recorded.
     */
    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy source = (AnalyticsDeferredProxy) this.owner;
        synchronized (source) {
            if (source.breadcrumbSource instanceof DisabledBreadcrumbSource) {
                // A handler is kept in breadcrumbHandlerList only while breadcrumbSource is a
                // DisabledBreadcrumbSource; once it is any other type, handlers are only
                // forwarded.
                source.breadcrumbHandlerList.add(breadcrumbHandler);
            }
            source.breadcrumbSource.registerBreadcrumbHandler(breadcrumbHandler);
        }
    }
}
