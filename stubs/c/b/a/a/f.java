// Stand-in for Google Play Billing 3/4's ConsumeParams (com.android.billingclient.api, R8-renamed c.b.a.a; the app inlines its builder).
package c.b.a.a;

public class f {
    public String a;   // purchaseToken
}
