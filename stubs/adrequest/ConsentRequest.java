// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads), under the readable alias the app uses: a thin alias of the real-named stand-in.
package adrequest;

import com.google.android.gms.ads.AdRequest;

public class ConsentRequest extends AdRequest {
    // builder.build(), inlined by the app
    public ConsentRequest(ConsentRequestBuilder builder) {
        super(builder);
    }

    public static class ConsentRequestBuilder extends AdRequest.Builder {
    }
}
