package unnamed;

import android.util.Log;

import com.brivoria.OnBoardRecord.services.BillingPurchase;

import c.b.a.a.e;

/**
 * Consume result for the BillingPurchase screen: kind 0 one day, 1 full version, 2 one month. The
 * screen has already stored the new expiry or the full version before it consumed.
 */
public final class ConsumeListener implements c.b.a.a.g {
    public final int kind;
    public final BillingPurchase activity;

    public ConsumeListener(int kind, BillingPurchase billingPurchase) {
        this.kind = kind;
        this.activity = billingPurchase;
    }

    @Override
    public final void a(e billingResult, String purchaseToken) {
        if (billingResult.a == 0) {
            switch (this.kind) {
                case 0:
                    Log.d("Billing", " one-Day Purchase Acknowledged ");
                    break;
                case 1:
                    Log.d("Billing", " one-Full Purchase Acknowledged ");
                    break;
                default:
                    Log.d("Billing", " one-Month Purchase Acknowledged ");
                    break;
            }
        }
    }
}
