/*
 * Shows a purchase screen for three one-time ad-removal products and keeps its status text in step
 * with countdown broadcasts. onCreate builds the product query, reflects a saved full purchase,
 * creates the billing client and calls startConnection, which binds to the Play Store billing
 * service and, on success, queries the products through PriceAndReportHandler. Each button click
 * goes to a listener object that is given this activity. While the activity is resumed,
 * purchaseReceiver rewrites the subscription text and stops TimerService once a purchase or expiry
 * is reported.
 */
package com.brivoria.OnBoardRecord.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.services.TimerService;

import androidx.appcompat.app.AppCompatActivity;

import f2.i_2;
import f2.j_2;
import f2.r_2;
import f2.s_2;
import f2.v_2;

import app.callbacks.yq0;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import app.listeners.BillingClickListener;
import app.listeners.BillingOrPasswordClickListener;
import app.listeners.PriceAndReportHandler;
import app.listeners.PurchaseUpdateListener;
import app.listeners.ToolbarClickListener2;

/**
 * Implements i_2 through e, which only shows a toast and ignores both the result and the purchase
 * list.
 */
public final class BillingPurchase1 extends AppCompatActivity implements i_2 {

    /**
     * Holds the "milis" extra from the latest countdown broadcast, or 0 when the extra is absent.
     */
    public long remainingMillis;
    public f2.a_2 billingClient;
    public ArrayList<String> productIds = new ArrayList<>();
    /**
     * These three IDs feed both the product query built in onCreate and productIds, always in day,
     * week, month order.
     */
    public String dayProductId = "oneday";
    public String weekProductId = "oneweak";
    public String monthProductId = "onemonth";
    public SharedPreferences prefs;
    /**
     * Filled with the product list in onCreate and read in startConnection's success branch, so
     * the product setup must finish before startConnection runs, as it does in onCreate.
     */
    public final j_2.a_2 productParamsBuilder = new j_2.a_2();
    public static final int DEFAULT_CODE = 0;
    public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {

            // The "time" extra is either a status word or remaining-time text that is shown as it
            // is.
            String str = intent.getStringExtra("time");
            remainingMillis = intent.getLongExtra("milis", 0);
            // "purchased" is checked first, and the service is stopped so no further countdown
            // updates overwrite the thank-you text.
            if ("purchased".equals(str)) {
                Toast.makeText(BillingPurchase1.this, "purchase", Toast.LENGTH_SHORT).show();
                ((TextView) findCachedView(R.id.subscription)).setText("Thank You,\nFull purchase found\nRemoved All Ads");
                stopService(new Intent(BillingPurchase1.this, TimerService.class));
                return;
            }
            if ("Finish".equals(str)) {
                ((TextView) findCachedView(R.id.subscription)).setText("No Purchase Found/Expire\nLOCK :Removed All Ads");
                stopService(new Intent(BillingPurchase1.this, TimerService.class));
                return;
            }
            ((TextView) BillingPurchase1.this.findCachedView(R.id.subscription)).setText("Removed All Ads \n Your Purchase Expire in \n" + " " + str + " ");
        }
    };
    /**
     * Maps an Integer view ID to its View for findCachedView.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    // Connects the billing client to the Play billing service and queries the product details once connected.
    public final void startConnection() {
        f2.a_2 client = this.billingClient;

        f2.b_2 listener = new f2.b_2() {
            @Override
            public final void a(f2.d_2 billingResult) {
                // A result code of 0 is taken as a successful connection; only then are product
                // details queried.
                if (billingResult.a == 0) {
                    Log.d("Billing", "establishConnection");
                    f2.a_2 client = BillingPurchase1.this.billingClient;
                    j_2.a_2 builder = BillingPurchase1.this.productParamsBuilder;
                    client.t(new j_2(builder), new PriceAndReportHandler(BillingPurchase1.this));
                } else {
                    Toast.makeText(BillingPurchase1.this.getApplicationContext(), "Failed to connect", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public final void b() {
                // Reconnects by running startConnection again, which goes through the same state
                // checks before binding.
                BillingPurchase1.this.startConnection();
            }
        };
        // The checks run in order: already connected, connecting (p == 1), closed (p == 3). Each
        // early branch calls the listener right away, so an existing connection leads straight to
        // the product query without binding again.
        if (client.r()) {
            q6.i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            listener.a(s_2.f);
        } else if (client.p == 1) {
            q6.i_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
            listener.a(s_2.c);
        } else if (client.p == 3) {
            q6.i_2.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            listener.a(s_2.g);
        } else {
            // p is set to 1 before binding so that a second call during setup takes the connecting
            // branch instead of binding twice.
            client.p = 1;
            yq0 connectionContext = client.s;
            IntentFilter purchaseFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            purchaseFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
            v_2 receiverHolder = (v_2) connectionContext.r;
            Context context = (Context) connectionContext.q;
            // The flag b ensures the purchase-update receiver is registered only once, even across
            // repeated setups.
            if (!receiverHolder.b) {
                v_2 onCreate = (v_2) receiverHolder.c.r;
                context.registerReceiver(onCreate, purchaseFilter);
                receiverHolder.b = true;
            }
            q6.i_2.e("BillingClient", "Starting in-app billing setup.");
            // The connection object wraps this listener and is stored on the client so that
            // bindService below uses it.
            client.v = new r_2(client, listener);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            Context context2 = client.t;
            // Only the first resolved service is tried, and it must belong to the
            // com.android.vending package and have a class name.
            List<ResolveInfo> queryIntentServices = context2.getPackageManager().queryIntentServices(intent, 0);
            if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String className = serviceInfo.name;
                    if ("com.android.vending".equals(packageName) && className != null) {
                        ComponentName componentName = new ComponentName(packageName, className);
                        Intent componentIntent = new Intent(intent);
                        componentIntent.setComponent(componentName);
                        componentIntent.putExtra("playBillingLibraryVersion", client.q);

                        // Flag 1 is Context.BIND_AUTO_CREATE; a successful bind returns at once,
                        // and the result comes later through the connection object.
                        if (client.t.bindService(componentIntent, client.v, 1)) {
                            q6.i_2.e("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        q6.i_2.f("BillingClient", "Connection to Billing service is blocked.");
                    } else {
                        q6.i_2.f("BillingClient", "The device doesn't have valid Play Store.");
                    }
                }
            }
            // Every failed path ends here: p goes back to 0 so a later call can retry, and the
            // listener gets the unavailable result.
            client.p = 0;
            q6.i_2.e("BillingClient", "Billing service unavailable on device.");
            listener.a(s_2.b);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);

        // Hides the status bar while this screen is shown.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );


        // Each product uses the "inapp" type; the query checks below depend on all three sharing
        // one type.
        j_2.b_2.a_2 productBuilder = new j_2.b_2.a_2();
        productBuilder.a = this.dayProductId;
        productBuilder.b = "inapp";
        j_2.b_2 product1 = productBuilder.a();

        j_2.b_2.a_2 productBuilder2 = new j_2.b_2.a_2();
        productBuilder2.a = this.weekProductId;
        productBuilder2.b = "inapp";
        j_2.b_2 product2 = productBuilder2.a();

        j_2.b_2.a_2 productBuilder3 = new j_2.b_2.a_2();
        productBuilder3.a = this.monthProductId;
        productBuilder3.b = "inapp";
        j_2.b_2 product3 = productBuilder3.a();

        com.google.common.collect.i_2 products = com.google.common.collect.i_2.e(product1, product2, product3);

        j_2.a_2 builder = this.productParamsBuilder;

        // Empty lists and mixed types are rejected, while "play_pass_subs" entries are skipped in
        // the type comparison. Here three "inapp" products give a set of size 1, so both checks
        // pass.
        if (products == null || products.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }

        HashSet types = new HashSet();
        for (Object item : products) {
            j_2.b_2 product = (j_2.b_2) item;
            if (!"play_pass_subs".equals(product.b)) {
                types.add(product.b);
            }
        }
        if (types.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        builder.a = q6.s_2.n(products);

        this.productIds.add(this.dayProductId);
        this.productIds.add(this.weekProductId);
        this.productIds.add(this.monthProductId);

        // Mode 0 is Context.MODE_PRIVATE.
        prefs = getSharedPreferences("BillingActivity", 0);
        prefs.getBoolean("adfree", false);

        // A stored "full" flag shows the thank-you text and disables all three purchase buttons,
        // though the click listeners are still attached below.
        if (prefs.getBoolean("full", false)) {
            ((TextView) findCachedView(R.id.subscription)).setText("Thank You\nFull purchase found\nRemoved All Ads");
            ((Button) findCachedView(R.id.btn_oneday)).setEnabled(false);
            ((Button) findCachedView(R.id.btn_onemonth)).setEnabled(false);
            ((Button) findCachedView(R.id.btn_oneweak)).setEnabled(false);
        }
        PurchaseUpdateListener listener = new PurchaseUpdateListener(BillingPurchase1.this);
        // The field must be set before startConnection, because startConnection reads
        // billingClient rather than taking it as a parameter.
        f2.a_2 billingClient = new f2.a_2(true, BillingPurchase1.this, listener);
        this.billingClient = billingClient;

        startConnection();
        ((Button) findCachedView(R.id.btn_oneday)).setOnClickListener(new BillingOrPasswordClickListener(0, BillingPurchase1.this));
        ((Button) findCachedView(R.id.btn_oneweak)).setOnClickListener(new BillingClickListener(0, BillingPurchase1.this));
        ((Button) findCachedView(R.id.btn_onemonth)).setOnClickListener(new ToolbarClickListener2(BillingPurchase1.this, 4));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so broadcasts are only handled while the screen
        // is in the foreground.
        unregisterReceiver(this.purchaseReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        IntentFilter countdownFilter = new IntentFilter("com.brivoria.OnBoardRecord.countdown_br");
        // From Android 13 on, RECEIVER_NOT_EXPORTED keeps other apps from delivering broadcasts to
        // this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(this.purchaseReceiver, countdownFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.purchaseReceiver, countdownFilter);
        }
        // The countdown service reports the state (time left, "Finish" or "purchased") to the receiver.
        startService(new Intent(this, TimerService.class));
    }

    @Override
    public final void onStop() {
        // onPause has normally unregistered the receiver already, and a second unregister throws
        // IllegalArgumentException, which is caught here.
        try {
            unregisterReceiver(this.purchaseReceiver);
        } catch (Exception e) {
        }
        super.onStop();
    }

    /**
     * Only views that are found get cached; a missing ID is looked up again on each call. The
     * first call must come after setContentView.
     */
    public final View findCachedView(int i) {
        LinkedHashMap viewCache = this.viewCache;
        View view = (View) viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                viewCache.put(Integer.valueOf(i), findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public final void e(f2.d_2 billingResult, List<Purchase> purchases) {
        Toast.makeText(BillingPurchase1.this, "onPurchases Updated", Toast.LENGTH_SHORT).show();
    }
}
