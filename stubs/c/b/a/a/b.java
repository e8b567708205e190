// Stand-in for Google Play Billing 3/4's BillingClientImpl (com.android.billingclient.api, R8-renamed c.b.a.a): there is no Play Store here, so the app's inlined startConnection finds no billing service; queries answer from the stand-in store (f2.a_2.STORE), and a purchase flow ends cancelled unless a test queued a purchase (f2.a_2.setTestPurchase).
package c.b.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class b extends a {
    public int a_4;              // clientState: 0 disconnected, 1 connecting, 2 connected, 3 closed
    public String b;             // playBillingLibraryVersion
    public v d;                  // the purchases-updated broadcast manager
    public Context e;            // application context
    public q g;                  // the billing service connection
    private final h listener;

    public b(String version, Context context, h listener) {
        this.b = version != null ? version : "3.0.3";
        this.e = context.getApplicationContext();
        this.listener = listener;
        this.d = new v(this.e, listener);
    }

    // isReady
    public boolean d() {
        return a_4 == 2;
    }

    @Override
    public void a(final f params, final g consumeListener) {
        new Handler(Looper.getMainLooper()).post(() -> consumeListener.a(new e(0), params.a));
    }

    @Override
    public e b(Activity activity, d params) {
        final ArrayList<Purchase> purchases = f2.a_2.takeTestPurchase(params.a.getSku());
        new Handler(Looper.getMainLooper()).post(() -> listener.e(new e(purchases != null ? 0 : 1), purchases));
        return new e(0);
    }

    // The skus asked for that the store lists, in the store's order.
    @Override
    public void c(i params, final j_2 detailsListener) {
        final ArrayList<SkuDetails> details = new ArrayList<>();
        for (String sku : f2.a_2.STORE.keySet()) {
            if (params.b.contains(sku)) {
                details.add(new SkuDetails(sku, f2.a_2.STORE.get(sku)));
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> detailsListener.a(new e(0), details));
    }
}
