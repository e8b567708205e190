// Stand-in for Google Play Billing 3/4's SkuDetailsResponseListener (com.android.billingclient.api, R8-renamed c.b.a.a).
package c.b.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface j_2 {
    void a(e billingResult, List<SkuDetails> skuDetails);
}
