// Stand-in for Google Play Billing 3/4's BillingClientStateListener (com.android.billingclient.api, R8-renamed c.b.a.a).
package c.b.a.a;

public interface c_2 {
    // onBillingSetupFinished
    void a(e billingResult);

    // onBillingServiceDisconnected
    void b();
}
