// Stand-in for Google Mobile Ads' AdError (com.google.android.gms.ads); never created, as no ad is ever shown.
package com.google.android.gms.ads;

public class AdError {
}
