// Stand-in for Google Play Billing 3/4's BillingClientImpl.BillingServiceConnection (com.android.billingclient.api, R8-renamed c.b.a.a).
package c.b.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class q implements ServiceConnection {
    private final b client;
    private final c_2 listener;

    public q(b client, c_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.a_4 = 2;
        // Reports OK at once, with no billing-support check on the service as the library does.
        listener.a(r.i);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a_4 = 0;
        listener.b();
    }
}
