// Stand-in for Google Play Billing 5's BillingResult (com.android.billingclient.api, R8-renamed).
package f2;

public class d_2 {
    public int a;   // responseCode

    d_2(int responseCode) {
        this.a = responseCode;
    }

    @Override
    public String toString() {
        return "Response Code: " + a;
    }
}
