// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads, R8-renamed z4.e_2): a thin alias of adrequest.ConsentRequest.
package z4;

import adrequest.ConsentRequest;

public class e_2 extends ConsentRequest {
    // builder.build(), inlined by the app
    public e_2(a_2 builder) {
        super(builder);
    }

    // AdRequest.Builder
    public static class a_2 extends ConsentRequest.ConsentRequestBuilder {
    }
}
