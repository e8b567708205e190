// Stand-in for Google Mobile Ads' InitializationStatus (com.google.android.gms.ads.initialization, R8-renamed): empty, as no adapter is present.
package e5;

public class b_2 {
}
