// Stand-in for Google Play Billing 3/4's BillingClient (com.android.billingclient.api, R8-renamed c.b.a.a).
package c.b.a.a;

import android.app.Activity;

public abstract class a {
    // consumeAsync
    public abstract void a(f params, g listener);

    // launchBillingFlow
    public abstract e b(Activity activity, d params);

    // querySkuDetailsAsync
    public abstract void c(i params, j_2 listener);
}
