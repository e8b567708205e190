// Stand-in for Google Play Billing 3/4's BillingBroadcastManager.BillingBroadcastReceiver (com.android.billingclient.api, R8-renamed c.b.a.a).
package c.b.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class u extends BroadcastReceiver {
    public boolean b;   // registered
    public v c_4;       // the owning manager
    private final h listener;

    public u(v manager, h listener) {
        this.c_4 = manager;
        this.listener = listener;
    }

    // A purchases-updated broadcast from the Play Store: hands its response code on, without purchases.
    @Override
    public void onReceive(Context context, Intent intent) {
        listener.e(new e(intent.getIntExtra("RESPONSE_CODE", 6)), null);
    }
}
