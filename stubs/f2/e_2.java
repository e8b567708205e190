// Stand-in for Google Play Billing 5's ConsumeParams (com.android.billingclient.api, R8-renamed), with its builder.
package f2;

public class e_2 {
    final String a;   // purchaseToken

    e_2(String purchaseToken) {
        this.a = purchaseToken;
    }

    // ConsumeParams.Builder
    public static class a_2 {
        public String a;

        public e_2 a() {
            return new e_2(a);
        }
    }
}
