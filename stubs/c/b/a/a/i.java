// Stand-in for Google Play Billing 3/4's SkuDetailsParams (com.android.billingclient.api, R8-renamed c.b.a.a), with its builder.
package c.b.a.a;

import java.util.List;

public class i {
    final List<String> b;   // skusList

    i(List<String> skusList) {
        this.b = skusList;
    }

    // SkuDetailsParams.Builder
    public static class a {
        public String a;         // skuType
        public List<String> b;   // skusList

        public i a() {
            return new i(b);
        }
    }
}
