// Stand-in for Google Play Billing 5's BillingBroadcastManager.BillingBroadcastReceiver (com.android.billingclient.api, R8-renamed).
package f2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.callbacks.yq0;

public class v_2 extends BroadcastReceiver {
    public boolean b;   // registered
    public yq0 c;       // the owning manager
    private final i_2 listener;

    public v_2(yq0 manager, i_2 listener) {
        this.c = manager;
        this.listener = listener;
    }

    // A purchases-updated broadcast from the Play Store: hands its response code on, without purchases.
    @Override
    public void onReceive(Context context, Intent intent) {
        listener.e(new d_2(intent.getIntExtra("RESPONSE_CODE", 6)), null);
    }
}
