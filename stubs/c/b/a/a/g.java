// Stand-in for Google Play Billing 3/4's ConsumeResponseListener (com.android.billingclient.api, R8-renamed c.b.a.a).
package c.b.a.a;

public interface g {
    void a(e billingResult, String purchaseToken);
}
