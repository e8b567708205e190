// Stand-in for Google Play Billing 5's internal BillingResults constants (com.android.billingclient.api, R8-renamed).
package f2;

public class s_2 {
    public static final d_2 f = new d_2(0);    // OK: already connected
    public static final d_2 c = new d_2(5);    // DEVELOPER_ERROR: already connecting
    public static final d_2 g = new d_2(-1);   // SERVICE_DISCONNECTED: client closed
    public static final d_2 b = new d_2(3);    // BILLING_UNAVAILABLE: no billing service on the device
}
