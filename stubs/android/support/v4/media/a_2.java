// Stand-in for Google Mobile Ads' FullScreenContentCallback (com.google.android.gms.ads, R8-repackaged to android.support.v4.media.a_2).
package android.support.v4.media;

import adrequest.AdFailure;

public abstract class a_2 {
    // onAdDismissedFullScreenContent
    public void h() {
    }

    // onAdFailedToShowFullScreenContent
    public void i(AdFailure adError) {
    }

    // onAdShowedFullScreenContent
    public void j() {
    }
}
