/*
 * An activity that sells three in-app products, shows the current purchase state and drives a
 * countdown in TimerService. onCreate builds the product query, reflects the stored "full" flag,
 * creates the client with a purchase listener, connects it inline and wires three buttons. Each
 * button queries product details and launches a purchase flow on one entry. Completed purchases
 * are consumed: the day and month products store an expiry time under "futureTime" and start
 * TimerService, while the week product sets "full" and stops it. Broadcasts on the countdown
 * action reach timerReceiver between onResume and onPause, updating the subscription text and
 * timeOffset.
 */
package com.brivoria.OnBoardRecord.services;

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
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import c.b.a.a.c_2;
import c.b.a.a.d;
import c.b.a.a.e;
import c.b.a.a.f;
import c.b.a.a.i;
import c.b.a.a.j_2;
import c.b.a.a.q;
import c.b.a.a.r;
import c.b.a.a.u;
import c.b.a.a.v;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.brivoria.OnBoardRecord.R;
import app.billing.sku.listeners.PurchaseQueryListener;
import unnamed.ConsumeListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

public final class BillingPurchase extends AppCompatActivity implements c.b.a.a.h {
    private static final String TAG = "BillingClient";
    /**
     * Map from view id to view, created lazily by _$_findCachedViewById and filled on first lookup
     * of each id.
     */
    public HashMap _$_findViewCache;
    /**
     * Assigned once in onCreate; the connect callback, the purchase listener and all three click
     * handlers read it from here, so none of them may run before onCreate.
     */
    public c.b.a.a.a billingClient;
    /**
     * Copy of the "full" preference read once in onCreate; the week branch of the purchase
     * listener writes the preference but leaves this field unchanged.
     */
    public boolean                  fullPurchased;
    public SharedPreferences prefs;

   /**
    * Filled in onCreate in day, week, month order and copied into the query params; the three
    * strings below are also compared with each purchase's productId to choose a branch.
    */
   public List<String> skuList = new ArrayList<String>();
    public String oneDaySku   = "oneday";
    public String oneWeekSku  = "oneweak";
    public String oneMonthSku = "onemonth";


   /**
    * This implementation only shows a toast; the purchase handling that consumes products and sets
    * timers is the separate listener built in onCreate and handed to the client constructor.
    */
   @Override
   public void e(e billingResult, List<Purchase> purchases) {

       o.o.c.i.e(billingResult, "p0");
       Toast.makeText(this, "onPurchases Updated", Toast.LENGTH_SHORT).show();

   }

   /**
    * Holds the product list and the type "inapp" set in onCreate; every a() call builds fresh
    * params from it for the connect callback and the buttons.
    */
   public final i.a skuParamsBuilder = new i.a();

    /**
     * Last "milis" extra from a countdown broadcast, 0 when absent; it is added to the current
     * time when a day or month purchase computes its new expiry, so remaining time carries over.
     */
    public long timeOffset;

   /**
    * Final and assigned in the constructor, so it exists before onResume first registers it.
    */
   public final BroadcastReceiver timerReceiver;


   public BillingPurchase() {

      BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

         @Override
         public void onReceive(Context context, Intent intent) {
            BillingPurchase activity = BillingPurchase.this;
            String stringExtra =intent.getStringExtra("time");

            // Read before the switch so every broadcast updates the offset, including "Finish" and
            // "purchased". Example: a broadcast with milis 3600000 followed by a day purchase
            // stores now plus 25 hours.
            activity .timeOffset= intent . getLongExtra( "milis" ,0);
            // A broadcast without a "time" extra skips the switch and reaches the default text
            // below, where string concatenation prints "null".
            if ( stringExtra != null) {
               switch (stringExtra) {
                  case "Finish":
                     TextView textView = (TextView) activity._$_findCachedViewById(R.id.subscription);
                     o.o.c.i.d(textView, "subscription");
                     textView.setText("No Purchase Found/Expire\nLOCK :Removed All Ads");
                     // Both named cases stop TimerService and return early so the countdown text
                     // below does not overwrite their message.
                     activity.stopService(new Intent(activity, TimerService.class));
                     return;

                  case "purchased":
                     Toast.makeText(activity, "purchase", Toast.LENGTH_SHORT).show();


                     TextView textViewp = (TextView) activity._$_findCachedViewById(R.id.subscription);
                     o.o.c.i.d(textViewp, "subscription");
                     textViewp.setText("Thank You,\nFull purchase found\nRemoved All Ads");
                     activity.stopService(new Intent(activity, TimerService.class));
                     return;
               }
            }
            // Any other "time" value is taken as a remaining-time label and shown as it arrives.
            TextView textViewthree = (TextView) activity._$_findCachedViewById(R.id.subscription);
            o.o.c.i.d(textViewthree, "subscription");
            textViewthree.setText("Removed All Ads \n Your Purchase Expire in \n " + stringExtra + " ");

         }
      };

      this . timerReceiver = broadcastReceiver;

   }


   @Override
   @SuppressLint("SetTextI18n")
   public void onCreate( Bundle bundle) {
      super.onCreate(bundle);
      setContentView(R.layout.activity_purchase);

      getWindow().setFlags( WindowManager . LayoutParams.FLAG_FULLSCREEN,  WindowManager . LayoutParams.FLAG_FULLSCREEN);

      // Order here is day, week, month, but the buttons pick product details by position in the
      // returned list (0, 2, 1), which need not follow this order.
      this . skuList.add(this.oneDaySku);

      this . skuList.add(this.oneWeekSku);
      this . skuList.add(this.oneMonthSku);


      i.a paramsBuilder = this.skuParamsBuilder;

      List<String> skuList = this.skuList;
      // A new list is made so later changes to skuList do not reach the query params.
      paramsBuilder.b = new ArrayList<>(skuList);
      paramsBuilder.a =  "inapp";
      this.prefs =  this . getSharedPreferences("BillingActivity", 0);
      SharedPreferences sharedPreferences = this.prefs;
      o.o.c.i.c(sharedPreferences);
      sharedPreferences.getBoolean("adfree", false);
      SharedPreferences sharedPreferences2 = this.prefs;
      o.o.c.i.c(sharedPreferences2);
      // The week branch below writes this flag; when it is true the screen opens with the
      // full-purchase text and all three buttons disabled, so no flow can be started from here.
      this.fullPurchased = sharedPreferences2.getBoolean("full", false);
      if (this.fullPurchased) {
         TextView textView2 = (TextView) _$_findCachedViewById(R.id.subscription);
         o.o.c.i.d(textView2, "subscription");
         textView2.setText("Thank You\nFull purchase found\nRemoved All Ads");
         Button button = (Button) _$_findCachedViewById(R.id.btn_oneday);
         o.o.c.i.d(button, "btn_oneday");
         button.setEnabled(false);
         Button button2 = (Button) _$_findCachedViewById(R.id.btn_onemonth);
         o.o.c.i.d(button2, "btn_onemonth");
         button2.setEnabled(false);
         Button button3 = (Button) _$_findCachedViewById(R.id.btn_oneweak);
         o.o.c.i.d(button3, "btn_oneweak");
         button3.setEnabled(false);
      }



      // Handles purchase results: purchases are processed only when the list is non-null and the
      // result's code is 0; codes 1 and 7 only show a toast and any other code is ignored.
      c.b.a.a.h purchaseListener = new c.b.a.a.h() {

         @Override
         public final void e(e billingResult, List<Purchase> list) {
            o.o.c.i.e(billingResult, "billingResult");
            if (list != null && billingResult.a == 0) {
               for (Purchase purchase : list) {
                     BillingPurchase billingPurchaseActivity = BillingPurchase.this;
                     o.o.c.i.d(purchase, "purchase");
                     // One try per purchase, so a failure, including the missing-token exception
                     // below, shows its message as a toast and the loop goes on with the next
                     // purchase.
                     try {
                        JSONObject purchaseJson = purchase.c;
                        // A purchase whose productId matches none of the three product strings
                        // falls through every branch and is left alone.
                        if (o.o.c.i.a(purchaseJson.optString("productId"), (Object) billingPurchaseActivity.oneDaySku)) {
                           String purchaseToken = purchase.getPurchaseToken();
                           if (purchaseToken == null) {
                              throw new IllegalArgumentException("Purchase token must be set");
                           }
                           f consumeParams = new f();
                           consumeParams.a = purchaseToken;
                           o.o.c.i.d(consumeParams, "ConsumeParams.newBuilder\u2026                 .build()");
                           // ConsumeListener receives 0 for the day product, 1 for week and 2 for
                           // month, along with the activity.
                           ConsumeListener consumeListener = new ConsumeListener(0, billingPurchaseActivity);
                           c.b.a.a.a client = billingPurchaseActivity.billingClient;
                           o.o.c.i.c(client);
                           client.a(consumeParams,  consumeListener);
                           long remainingMillis = billingPurchaseActivity.timeOffset;

                           // Expiry is offset plus now plus 86400000 ms, which is 24 hours.
                           // Example: offset 0 and now 1,000,000 store 87,400,000.
                           long oneDayLater = (remainingMillis + System.currentTimeMillis() + 86400000);
                           SharedPreferences sharedPreferences = billingPurchaseActivity.prefs;
                           o.o.c.i.c(sharedPreferences);
                           sharedPreferences.edit().putLong("futureTime", oneDayLater).apply();
                           // startForegroundService exists only from API 26, so older devices use
                           // startService.
                           if (Build.VERSION.SDK_INT >= 26) {
                              Intent timerService = new Intent(billingPurchaseActivity, TimerService.class);
                              billingPurchaseActivity.startForegroundService(timerService);
                           } else {
                              Intent timerService = new Intent(billingPurchaseActivity, TimerService.class);
                              billingPurchaseActivity.startService(timerService);
                           }
                        } else {
                           // The week product is treated as a permanent purchase: it clears
                           // futureTime, sets "full", stops the countdown and applies the same
                           // locked screen as onCreate's full case.
                           if (o.o.c.i.a(purchaseJson.optString("productId"), (Object) billingPurchaseActivity.oneWeekSku)) {
                              String purchaseToken2 = purchase.getPurchaseToken();
                              if (purchaseToken2 == null) {
                                 throw new IllegalArgumentException("Purchase token must be set");
                              }
                              f consumeParams2 = new f();
                              consumeParams2.a = purchaseToken2;
                              o.o.c.i.d(consumeParams2, "ConsumeParams.newBuilder\u2026                 .build()");
                              ConsumeListener consumeListener2 = new ConsumeListener(1, billingPurchaseActivity);
                              c.b.a.a.a client2 = billingPurchaseActivity.billingClient;
                              o.o.c.i.c(client2);
                              client2.a(consumeParams2,  consumeListener2);

                              SharedPreferences sharedPreferences2 = billingPurchaseActivity.prefs;
                              o.o.c.i.c(sharedPreferences2);
                              sharedPreferences2.edit().putLong("futureTime", 0).apply();
                              SharedPreferences sharedPreferences3 = billingPurchaseActivity.prefs;
                              o.o.c.i.c(sharedPreferences3);
                              sharedPreferences3.edit().putBoolean("full", true).apply();
                              // With futureTime at 0 there is no expiry to count down, so the
                              // timer service is stopped.
                              Intent timerService2 = new Intent(billingPurchaseActivity, TimerService.class);
                              billingPurchaseActivity.stopService(timerService2);
                              StringBuilder sb = new StringBuilder();
                              sb.append(Environment.getRootDirectory());
                              sb.append("/SystemUrl");
                              Environment.getExternalStoragePublicDirectory(sb.toString()).mkdirs();
                              TextView textView = (TextView) billingPurchaseActivity._$_findCachedViewById(R.id.subscription);
                              o.o.c.i.d(textView, "subscription");
                              textView.setText("Thank You\nFull purchase found\nRemoved All Ads");
                              Button button = (Button) billingPurchaseActivity._$_findCachedViewById(R.id.btn_oneday);
                              o.o.c.i.d(button, "btn_oneday");
                              button.setEnabled(false);
                              Button button2 = (Button) billingPurchaseActivity._$_findCachedViewById(R.id.btn_onemonth);
                              o.o.c.i.d(button2, "btn_onemonth");
                              button2.setEnabled(false);
                              Button button3 = (Button) billingPurchaseActivity._$_findCachedViewById(R.id.btn_oneweak);
                              o.o.c.i.d(button3, "btn_oneweak");
                              button3.setEnabled(false);
                           } else if (o.o.c.i.a(purchaseJson.optString("productId"), (Object) billingPurchaseActivity.oneMonthSku)) {

                              String purchaseToken3 = purchase.getPurchaseToken();
                              if (purchaseToken3 == null) {
                                 throw new IllegalArgumentException("Purchase token must be set");
                              }
                              f consumeParams3 = new f();
                              consumeParams3.a = purchaseToken3;
                              o.o.c.i.d(consumeParams3, "ConsumeParams.newBuilder\u2026                 .build()");
                              ConsumeListener consumeListener3 = new ConsumeListener(2, billingPurchaseActivity);
                              c.b.a.a.a client3 = billingPurchaseActivity.billingClient;
                              o.o.c.i.c(client3);
                              client3.a(consumeParams3,  consumeListener3);
                              long currentTimeMillis3 = System.currentTimeMillis();
                              long remainingMillis3 = billingPurchaseActivity.timeOffset;
                              // 2073600000 + 345600000 = 2419200000 ms, which is 28 days. Example:
                              // offset 0 stores now plus 28 days.
                              long oneDayLater = (remainingMillis3 + currentTimeMillis3 + 2073600000 + 345600000);
                              SharedPreferences sharedPreferences4 = billingPurchaseActivity.prefs;
                              o.o.c.i.c(sharedPreferences4);
                              sharedPreferences4.edit().putLong("futureTime", oneDayLater).apply();
                              if (Build.VERSION.SDK_INT >= 26) {
                                 Intent timerService3 = new Intent(billingPurchaseActivity, TimerService.class);
                                 billingPurchaseActivity.startForegroundService(timerService3);
                              } else {
                                 Intent timerService3 = new Intent(billingPurchaseActivity, TimerService.class);
                                 billingPurchaseActivity.startService(timerService3);
                              }
                           }
                        }
                     } catch (Exception exception) {
                        Toast.makeText(billingPurchaseActivity, exception.getMessage(), 0).show();
                     }
               }
            } else if (billingResult.a == 1) {
               Toast.makeText(BillingPurchase.this, "Try Purchasing Again", 0).show();
            } else if (billingResult.a == 7) {
               Toast.makeText(BillingPurchase.this, "Already Purchased", 0).show();
            }
         }
      };
          // Built with the purchase listener above and stored before the connect callback and
          // click handlers read billingClient.
          c.b.a.a.b client = new c.b.a.a.b( null, this , purchaseListener );
          this . billingClient = client;
          o.o.c.i.c(client);
   // On code 0 the callback queries product details with PurchaseQueryListener; any other code
   // shows "Failed to connect". b() is empty, so nothing here retries after a disconnect.
   c_2 stateListener = new c_2() {

  @Override
  public void a( e billingResult) {

     o.o.c.i.e ( billingResult ,  "billingResult" ) ;
    int responseCode  = billingResult.a;

        if ( responseCode == 0) {
         c.b.a.a.a purchaseClient = BillingPurchase.this.billingClient;
         o.o.c.i.c(purchaseClient);
          i skuParams =BillingPurchase.this.skuParamsBuilder.a();
         purchaseClient.c(skuParams, new PurchaseQueryListener(BillingPurchase.this));
       } else {
               Context applicationContext = BillingPurchase.this.getApplicationContext();
               Toast.makeText( applicationContext, "Failed to connect" ,  Toast.LENGTH_SHORT).show();
         }
               }

           @Override
           public void b() {
         }
      };

      // Connect the client to the Play Store billing service
      if (client.d()) {
         // When d() returns true no binding is attempted and the callback is invoked at once with
         // r.i.
         c.g.b.c.e.e.a.a(TAG, "Service connection is valid. No need to re-initialize.");
         stateListener.a(r.i);
      } else {
         // The values 1 and 3 only log and report to the callback; any other value starts a new
         // connection attempt.
         int clientState = client.a_4;
         if (clientState == 1) {
            c.g.b.c.e.e.a.b(TAG, "Client is already in the process of connecting to billing service.");
            stateListener.a(r.c);
         } else if (clientState == 3) {
            c.g.b.c.e.e.a.b(TAG, "Client was already closed and can't be reused. Please create another instance.");
            stateListener.a(r.j);
         } else {
            // Set to 1 before setup so a repeated call meanwhile takes the branch for 1; every
            // failure path below sets it back to 0 so a later attempt can start again.
            client.a_4 = 1;
            v broadcastManager = client.d;
            u updatesReceiver = broadcastManager.b;
            Context managerContext = broadcastManager.a;
            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            // The flag keeps the same receiver from being registered twice when setup runs more
            // than once.
            if (!updatesReceiver.b) {
               managerContext.registerReceiver(updatesReceiver.c_4.b, filter);
               updatesReceiver.b = true;
            }
            c.g.b.c.e.e.a.a(TAG, "Starting in-app billing setup.");
            // q is built around stateListener and kept on the client; it is passed as the
            // connection object to bindService below.
            client.g = new q(client, stateListener);
            Intent bindIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            bindIntent.setPackage("com.android.vending");
            // Only the first resolved service is considered; an empty or null result reports r.b
            // to the callback.
            List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(bindIntent, 0);
            if (services != null && !services.isEmpty()) {
               ServiceInfo serviceInfo = services.get(0).serviceInfo;
               if (serviceInfo != null) {
                  String packageName = serviceInfo.packageName;
                  String serviceName = serviceInfo.name;
                  // The service is accepted only if it belongs to com.android.vending and has a
                  // class name; otherwise the same unavailable path runs.
                  if ("com.android.vending".equals(packageName) && serviceName != null) {
                     ComponentName componentName = new ComponentName(packageName, serviceName);
                     Intent serviceIntent = new Intent(bindIntent);
                     serviceIntent.setComponent(componentName);
                     serviceIntent.putExtra("playBillingLibraryVersion", client.b);
                     // A true return only means the bind request was accepted; nothing is reported
                     // to the callback here on success.
                     if (client.e.bindService(serviceIntent, client.g, 1)) {
                        c.g.b.c.e.e.a.a(TAG, "Service was bonded successfully.");
                     } else {
                        c.g.b.c.e.e.a.b(TAG, "Connection to Billing service is blocked.");
                        client.a_4 = 0;
                        c.g.b.c.e.e.a.a(TAG, "Billing service unavailable on device.");
                        stateListener.a(r.b);
                     }
                  } else {
                     c.g.b.c.e.e.a.b(TAG, "The device doesn't have valid Play Store.");
                     client.a_4 = 0;
                     c.g.b.c.e.e.a.a(TAG, "Billing service unavailable on device.");
                     stateListener.a(r.b);
                  }
               } else {
                  client.a_4 = 0;
                  c.g.b.c.e.e.a.a(TAG, "Billing service unavailable on device.");
                  stateListener.a(r.b);
               }
            } else {
               client.a_4 = 0;
               c.g.b.c.e.e.a.a(TAG, "Billing service unavailable on device.");
               stateListener.a(r.b);
            }
         }
      }

      ((Button) _$_findCachedViewById(R.id.btn_oneday)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Each click runs the product query again with the same params and launches a flow for
            // entry 0 of the returned details.
            c.b.a.a.a purchaseClient = BillingPurchase.this.billingClient;
            o.o.c.i.c(purchaseClient);
            purchaseClient.c( BillingPurchase .this . skuParamsBuilder . a ( ) , new j_2() {
               @Override
               public final void a(e billingResult, List<SkuDetails> list) {
                  o.o.c.i.e(billingResult, "billingResult");
                  // When the list is null or the code is not 0, no flow is launched and no message
                  // is shown.
                  if (list != null && billingResult.a == 0) {
                     c.b.a.a.d.a builder = new c.b.a.a.d.a();
                     builder.b( list .get(0));
                     c.b.a.a.d build =  builder . a();
                     c.b.a.a.a flowClient = BillingPurchase.this.billingClient;
                     o.o.c.i.c(flowClient);
                     o.o.c.i.d( flowClient.b(BillingPurchase.this , build), "billingClient!!.launchBi\u2026ingFlow(this, flowParams)");
                  }
               }
            });
         }
      });
      ((Button) _$_findCachedViewById(R.id.btn_oneweak)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            c.b.a.a.a purchaseClient = BillingPurchase.this.billingClient;

            o.o.c.i.c(purchaseClient);
            // Launches a flow for entry 2 of the returned details, so the list must hold at least
            // three entries.
            purchaseClient.c(BillingPurchase.this.skuParamsBuilder.a(), new j_2() {
               @Override
               public final void a(e billingResult, List<SkuDetails> list) {
                  o.o.c.i.e(billingResult, "billingResult");
                  if (list != null && billingResult.a == 0) {


                     c.b.a.a.d.a builder = new c.b.a.a.d.a();
                     builder.b(list.get(2) );

                     c.b.a.a.d build =  builder . a();
                     c.b.a.a.a flowClient = BillingPurchase.this.billingClient;
                     o.o.c.i.c(flowClient);
                     o.o.c.i.d(flowClient.b(BillingPurchase.this, build), "billingClient!!.launchBi\u2026ingFlow(this, flowParams)");
                  }
               }
            });
         }
      });
      ((Button) _$_findCachedViewById(R.id.btn_onemonth)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            c.b.a.a.a purchaseClient = BillingPurchase.this.billingClient;
            o.o.c.i.c(purchaseClient);
            // Launches a flow for entry 1 of the returned details, so the list must hold at least
            // two entries.
            purchaseClient.c( BillingPurchase.this . skuParamsBuilder . a ( ) , new j_2() {
               @Override
               public final void a(e billingResult, List<SkuDetails> list) {
                  o.o.c.i.e(billingResult, "billingResult");
                  if (list != null && billingResult.a == 0) {
                     c.b.a.a.d.a builder = new c.b.a.a.d.a();
                     builder.b(list.get(1));


                     c.b.a.a.d build = builder.a();
                     c.b.a.a.a flowClient = BillingPurchase.this.billingClient;
                     o.o.c.i.c(flowClient);
                     o.o.c.i.d(flowClient.b( BillingPurchase.this , build), "billingClient!!.launchBi\u2026ingFlow(this, flowParams)");
                  }
               }
            });
         }
      });
}


@Override
public void onDestroy() {
    super.onDestroy();
   // Stops TimerService, so the countdown does not continue after this activity is destroyed.
   stopService( new Intent ( this, TimerService.class) );
}
   @Override
   public void onPause() {
      super.onPause();
      // Paired with the registration in onResume, so countdown broadcasts reach the screen only
      // while it is resumed.
      unregisterReceiver ( timerReceiver  ) ;
   }

   @Override
   public void onResume() {
      super.onResume();
         // Broadcasts must use exactly this action to reach timerReceiver.
         IntentFilter countdownFilter = new IntentFilter ( "com.brivoria.OnBoardRecord.countdown_br");
         // From API 33 the flag is passed so the receiver takes no broadcasts from other apps;
         // earlier versions register without it.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver ( timerReceiver  ,  countdownFilter, Context.RECEIVER_NOT_EXPORTED);
         } else {
            registerReceiver ( timerReceiver  ,  countdownFilter);
         }
      }

@Override
public void onStop() {
   try{
      // onPause has normally unregistered the receiver already, so this second call throws
      // IllegalArgumentException and the catch discards it.
      unregisterReceiver( timerReceiver   ) ;
   }
   catch (Exception ignored){}
   super.onStop();

}





   /**
    * Looks views up by id once and reuses them, so repeated access in listeners avoids another
    * findViewById.
    */
   public View _$_findCachedViewById(int i) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }
      View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
      // A null lookup result is stored, but reading it back gives null again, so a missing view is
      // looked up anew on each call.
      if (view == null) {
         view = findViewById(i);
         this._$_findViewCache.put(Integer.valueOf(i), view);
      }
      return view;
   }

}
