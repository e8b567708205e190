// Stand-in for Google Play Billing 5's BillingClientStateListener (com.android.billingclient.api, R8-renamed).
package f2;

public interface b_2 {
    // onBillingSetupFinished
    void a(d_2 billingResult);

    // onBillingServiceDisconnected
    void b();
}
