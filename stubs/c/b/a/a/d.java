// Stand-in for Google Play Billing 3/4's BillingFlowParams (com.android.billingclient.api, R8-renamed c.b.a.a), with its builder.
package c.b.a.a;

import com.android.billingclient.api.SkuDetails;

public class d {
    final SkuDetails a;

    d(SkuDetails skuDetails) {
        this.a = skuDetails;
    }

    // BillingFlowParams.Builder
    public static class a {
        private SkuDetails skuDetails;

        // setSkuDetails
        public a b(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public d a() {
            return new d(skuDetails);
        }
    }
}
