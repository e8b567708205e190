// Stand-in for Google Mobile Ads' InitializationStatus (com.google.android.gms.ads.initialization): empty, as no adapter is present.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
