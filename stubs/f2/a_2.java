// Stand-in for Google Play Billing 5's BillingClientImpl (com.android.billingclient.api, R8-renamed): there is no Play Store here, so the app's inlined startConnection finds no billing service; queries answer from this stand-in's own store, and a purchase flow ends cancelled unless a test queued a purchase.
package f2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.TreeMap;
import java.util.UUID;

import app.callbacks.yq0;

public class a_2 {
    // The stand-in store: its products and their listed prices, by id, listed in id order. Also used by
    // the billing 3/4 stand-in (c.b.a.a.b).
    public static final TreeMap<String, String> STORE = new TreeMap<>();
    static {
        STORE.put("oneday", "\u20b910.00");
        STORE.put("onemonth", "\u20b950.00");
        STORE.put("oneweak", "\u20b9100.00");
    }
    // Products a test has queued with setTestPurchase; the next purchase flow for one of them succeeds.
    public static final HashSet<String> testPurchases = new HashSet<>();

    public static void setTestPurchase(String productId) {
        testPurchases.add(productId);
    }

    // Takes the purchase a test queued for productId: a one-item list, or null when none was queued.
    public static ArrayList<Purchase> takeTestPurchase(String productId) {
        if (!testPurchases.remove(productId)) {
            return null;
        }
        ArrayList<Purchase> purchases = new ArrayList<>();
        purchases.add(new Purchase(productId, UUID.randomUUID().toString()));
        return purchases;
    }

    public int p;                 // clientState: 0 disconnected, 1 connecting, 2 connected, 3 closed
    public String q = "5.0.0";    // playBillingLibraryVersion
    public yq0 s;                 // the purchases-updated broadcast manager
    public Context t;             // application context
    public r_2 v;                 // the billing service connection
    private final i_2 listener;

    public a_2(boolean enablePendingPurchases, Context context, i_2 listener) {
        this.t = context.getApplicationContext();
        this.listener = listener;
        this.s = new yq0(this.t, listener);
    }

    // isReady
    public boolean r() {
        return p == 2;
    }

    // queryProductDetailsAsync: the products asked for that the store lists, in the store's order.
    public void t(j_2 params, final h_2 detailsListener) {
        HashSet<String> asked = new HashSet<>();
        for (Object product : params.a) {
            asked.add(((j_2.b_2) product).a);
        }
        final ArrayList details = new ArrayList();
        for (String id : STORE.keySet()) {
            if (asked.contains(id)) {
                details.add(new g_2(id, STORE.get(id)));
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> detailsListener.b(new d_2(0), details));
    }

    // launchBillingFlow: the flow is launched (OK) and ends USER_CANCELED, or OK with the purchase a test queued.
    public d_2 s(Activity activity, c_2 params) {
        final ArrayList<Purchase> purchases = takeTestPurchase(((c_2.b_2) params.a.get(0)).a.c);
        new Handler(Looper.getMainLooper()).post(() -> listener.e(new d_2(purchases != null ? 0 : 1), purchases));
        return new d_2(0);
    }

    // consumeAsync
    public void q(final e_2 params, final f_2 consumeListener) {
        new Handler(Looper.getMainLooper()).post(() -> consumeListener.a(new d_2(0), params.a));
    }
}
