// Stand-in for Google Mobile Ads' AdError (com.google.android.gms.ads), under the readable alias the app uses; never created, as no ad is ever shown.
package adrequest;

public class AdFailure {
}
