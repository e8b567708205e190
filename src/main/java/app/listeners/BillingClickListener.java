/*
 * Routes a tap by its action code. Code 0 gives the billingClient of a BillingPurchase1 screen two
 * things through its t method: a parameters object built from productParamsBuilder, and a
 * BillingAndMetricsHandler. Any other code dismisses a Dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.brivoria.OnBoardRecord.activity.BillingPurchase1;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class BillingClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public BillingClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The target's type must match the action code, because it is cast here and a
                // mismatch throws ClassCastException.
                BillingPurchase1 billingPurchase1 = (BillingPurchase1) this.target;
                f2.a_2 billingClient = billingPurchase1.billingClient;
                // A null client or a null builder stops the tap with a NullPointerException before
                // t is called.
                Intrinsics.checkNotNull(billingClient);
                f2.j_2.a_2 builder = billingPurchase1.productParamsBuilder;
                Objects.requireNonNull(builder);
                billingClient.t(new f2.j_2(builder), new BillingAndMetricsHandler(billingPurchase1));
                return;
            default:
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
        }
    }
}
