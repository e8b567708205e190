// Stand-in for Google Play Billing 5's PurchasesUpdatedListener (com.android.billingclient.api, R8-renamed).
package f2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface i_2 {
    void e(d_2 billingResult, List<Purchase> purchases);
}
