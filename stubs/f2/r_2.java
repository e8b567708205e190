// Stand-in for Google Play Billing 5's BillingClientImpl.BillingServiceConnection (com.android.billingclient.api, R8-renamed).
package f2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class r_2 implements ServiceConnection {
    private final a_2 client;
    private final b_2 listener;

    public r_2(a_2 client, b_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Ignores the binder and reports OK at once, unlike the library, which first checks
        // billing support before reporting.
        client.p = 2;
        listener.a(s_2.f);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.p = 0;
        listener.b();
    }
}
