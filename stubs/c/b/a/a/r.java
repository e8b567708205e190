// Stand-in for Google Play Billing 3/4's internal BillingResults constants (com.android.billingclient.api, R8-renamed c.b.a.a).
package c.b.a.a;

public class r {
    public static final e i = new e(0);    // OK: already connected
    public static final e c = new e(5);    // DEVELOPER_ERROR: already connecting
    public static final e j = new e(-1);   // SERVICE_DISCONNECTED: client closed
    public static final e b = new e(3);    // BILLING_UNAVAILABLE: no billing service on the device
}
