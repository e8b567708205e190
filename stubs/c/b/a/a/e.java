// Stand-in for Google Play Billing 3/4's BillingResult (com.android.billingclient.api, R8-renamed c.b.a.a).
package c.b.a.a;

public class e {
    public int a;   // responseCode

    e(int responseCode) {
        this.a = responseCode;
    }
}
