/*
 * Writes store prices into the purchase screen. The callback a acts only when the list is non-null
 * and its first argument's field a is 0. Each product whose id equals one of the activity's day,
 * week or month ids then gets its price written into the matching TextView, and any other product
 * is skipped.
 */
package app.billing.sku.listeners;

import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;
import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.services.BillingPurchase;

import c.b.a.a.e;
import c.b.a.a.j_2;

import java.util.List;

/**
 * Fills in the prices on the BillingPurchase screen, matching each product to the day, week and
 * month ids held by the activity.
 */
public final class PurchaseQueryListener implements j_2 {
    public final BillingPurchase activity;

    public PurchaseQueryListener(BillingPurchase billingPurchase) {
        this.activity = billingPurchase;
    }

    @Override
    public final void a(e billingResult, List<SkuDetails> list) {
        BillingPurchase activity = this.activity;
        // A null list or a nonzero a leaves every price text exactly as it was.
        if (list != null && billingResult.a == 0) {
            for (SkuDetails details : list) {
                int priceId;
                // The ids are compared in the order day, week, month, so if two of the activity's
                // ids were equal the earlier text view would take the price.
                if (details.getSku().equals(activity.oneDaySku)) {
                    priceId = R.id.one_day_price;
                } else if (details.getSku().equals(activity.oneWeekSku)) {
                    priceId = R.id.one_weak_price;
                } else if (details.getSku().equals(activity.oneMonthSku)) {
                    priceId = R.id.one_month_price;
                } else {
                    // Products with other ids never reach the view lookup.
                    continue;
                }
                ((TextView) activity._$_findCachedViewById(priceId)).setText("Price :- " + details.getPrice());
            }
        }
    }
}
