// Stand-in for Google Play Billing 5's BillingFlowParams (com.android.billingclient.api, R8-renamed), with its builders.
package f2;

import java.util.ArrayList;

public class c_2 {
    final ArrayList a;   // the ProductDetailsParams list

    c_2(ArrayList productDetailsParamsList) {
        this.a = productDetailsParamsList;
    }

    // BillingFlowParams.Builder
    public static class a_2 {
        public ArrayList a;

        public c_2 a() {
            return new c_2(a);
        }
    }

    // BillingFlowParams.ProductDetailsParams
    public static class b_2 {
        final g_2 a;   // the product details

        b_2(g_2 productDetails) {
            this.a = productDetails;
        }

        // ProductDetailsParams.Builder
        public static class a_2 {
            private g_2 productDetails;

            // setProductDetails
            public a_2 b(g_2 productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public b_2 a() {
                return new b_2(productDetails);
            }
        }
    }
}
