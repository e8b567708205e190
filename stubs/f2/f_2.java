// Stand-in for Google Play Billing 5's ConsumeResponseListener (com.android.billingclient.api, R8-renamed).
package f2;

public interface f_2 {
    void a(d_2 billingResult, String purchaseToken);
}
