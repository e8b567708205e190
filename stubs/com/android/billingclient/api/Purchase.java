// Stand-in for Google Play Billing's Purchase (com.android.billingclient.api), with the R8-renamed members billing 5 code uses (c = original JSON, a() = getProducts()).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Purchase {
    public JSONObject c;   // the purchase's original JSON

    public Purchase(String productId, String purchaseToken) {
        try {
            this.c = new JSONObject().put("productId", productId).put("purchaseToken", purchaseToken);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // getProducts
    public ArrayList a() {
        ArrayList products = new ArrayList();
        if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }

    public String getPurchaseToken() {
        return c.optString("token", c.optString("purchaseToken"));
    }
}
