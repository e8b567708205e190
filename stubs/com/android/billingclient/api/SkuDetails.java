// Stand-in for Google Play Billing's SkuDetails (com.android.billingclient.api): one product listing of the billing 3/4 stand-in's store.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String price;

    public SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
