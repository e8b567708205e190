// Stand-in for Google Play Billing 3/4's PurchasesUpdatedListener (com.android.billingclient.api, R8-renamed c.b.a.a).
package c.b.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface h {
    void e(e billingResult, List<Purchase> purchases);
}
