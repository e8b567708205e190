// Stand-in for Google Play Billing 5's QueryProductDetailsParams (com.android.billingclient.api, R8-renamed), with its builders.
package f2;

import java.util.List;

public class j_2 {
    final List a;   // productList

    // builder.build(), inlined by the app
    public j_2(a_2 builder) {
        this.a = builder.a;
    }

    // QueryProductDetailsParams.Builder
    public static class a_2 {
        public List a;
    }

    // QueryProductDetailsParams.Product
    public static class b_2 {
        public String a;   // productId
        public String b;   // productType

        b_2(a_2 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        // Product.Builder
        public static class a_2 {
            public String a;
            public String b;

            public b_2 a() {
                return new b_2(this);
            }
        }
    }
}
