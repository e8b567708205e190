// Stand-in for Google Play Billing 5's ProductDetails (com.android.billingclient.api, R8-renamed).
package f2;

public class g_2 {
    public String c;   // productId
    private final a_2 offer;

    g_2(String productId, String formattedPrice) {
        this.c = productId;
        this.offer = new a_2(formattedPrice);
    }

    // getOneTimePurchaseOfferDetails
    public a_2 a() {
        return offer;
    }

    // ProductDetails.OneTimePurchaseOfferDetails
    public static class a_2 {
        public String a;   // formattedPrice

        a_2(String formattedPrice) {
            this.a = formattedPrice;
        }
    }
}
