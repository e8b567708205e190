// Stand-in for Google Play Billing 3/4's BillingBroadcastManager (com.android.billingclient.api, R8-renamed c.b.a.a).
package c.b.a.a;

import android.content.Context;

public class v {
    public Context a;
    public u b;   // the purchases-updated receiver

    public v(Context context, h listener) {
        this.a = context;
        this.b = new u(this, listener);
    }
}
