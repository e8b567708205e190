/*
 * Receives purchase updates for the BillingPurchase1 screen through the f2.i_2 callback e. A
 * non-zero result code or a null list leads only to an optional toast. For a result of 0, each
 * purchase's entries are checked against the day, week and month product ids. A match sends a
 * parameters object built from the purchase token, plus a listener chosen by that id, to the
 * billing client's q method.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.brivoria.OnBoardRecord.activity.BillingPurchase1;

import java.util.List;

import org.json.JSONObject;

public final class PurchaseUpdateListener implements f2.i_2 {
    public final Object target;

    public PurchaseUpdateListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void e(f2.d_2 billingResult, List list) {
        BillingPurchase1 billingPurchase1 = (BillingPurchase1) this.target;
        int i = BillingPurchase1.DEFAULT_CODE;
        // Either condition sends the update down this branch. Codes 1 and 7 show a short toast;
        // any other code is dropped silently.
        if (list == null || billingResult.a != 0) {
            int i2 = billingResult.a;
            if (i2 == 1) {
                Toast.makeText(billingPurchase1, "Try Purchasing Again", 0).show();
            } else if (i2 == 7) {
                Toast.makeText(billingPurchase1, "Already Purchased", 0).show();
            }
        } else {
            for (Purchase purchase : (List<Purchase>) list) {
                try {
                    int size = billingPurchase1.productIds.size();
                    // The loop bound is productIds.size(). For each index i3 below it, entry i3 of
                    // the purchase's a() list is tested against the ids in turn: day, then week,
                    // then month.
                    for (int i3 = 0; i3 < size; i3++) {
                        String str = (String) purchase.a().get(i3);
                        // Consume the purchase with the listener that matches its product
                        if (nb.g_2.a(str, billingPurchase1.dayProductId)) {
                            f2.e_2.a_2 builder = new f2.e_2.a_2();
                            JSONObject json = purchase.c;
                            // optString falls back from the token key to purchaseToken, and then
                            // to an empty string when neither key exists in the purchase JSON.
                            builder.a = json.optString("token", json.optString("purchaseToken"));
                            f2.e_2 consumeParams = builder.a();
                            OneDayPurchaseListener oneDayPurchaseListener = new OneDayPurchaseListener(billingPurchase1);
                            f2.a_2 billingClient = billingPurchase1.billingClient;
                            nb.g_2.c(billingClient);
                            billingClient.q(consumeParams, oneDayPurchaseListener);
                        } else {
                            if (nb.g_2.a(str, billingPurchase1.weekProductId)) {
                                f2.e_2.a_2 builder2 = new f2.e_2.a_2();
                                JSONObject json2 = purchase.c;
                                builder2.a = json2.optString("token", json2.optString("purchaseToken"));
                                f2.e_2 consumeParams2 = builder2.a();
                                // The week id is paired with FullPurchaseListener.
                                FullPurchaseListener fullPurchaseListener = new FullPurchaseListener(billingPurchase1);
                                f2.a_2 billingClient2 = billingPurchase1.billingClient;
                                nb.g_2.c(billingClient2);
                                billingClient2.q(consumeParams2, fullPurchaseListener);
                            } else {
                                String str2 = billingPurchase1.monthProductId;
                                // An entry that matches none of the three ids is skipped.
                                if (nb.g_2.a(str, str2)) {
                                    f2.e_2.a_2 builder3 = new f2.e_2.a_2();
                                    JSONObject json3 = purchase.c;
                                    builder3.a = json3.optString("token", json3.optString("purchaseToken"));
                                    f2.e_2 consumeParams3 = builder3.a();
                                    OneMonthPurchaseListener oneMonthPurchaseListener = new OneMonthPurchaseListener(billingPurchase1);
                                    f2.a_2 billingClient3 = billingPurchase1.billingClient;
                                    nb.g_2.c(billingClient3);
                                    billingClient3.q(consumeParams3, oneMonthPurchaseListener);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // An exception for one purchase ends its inner loop. Its message is logged
                    // under the Billing tag when there is one, and the outer loop moves on to the
                    // next purchase.
                    String message = e.getMessage();
                    if (message != null) {
                        Log.d("Billing", message);
                    }
                }
                // This line logs once for every purchase, whether it succeeded or failed.
                Log.d("Billing", "initialize");
            }
        }
    }
}
