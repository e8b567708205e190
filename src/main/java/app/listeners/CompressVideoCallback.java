/*
 * Google Mobile Ads initialization callback whose completion handler ignores the reported status
 * and does nothing.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class CompressVideoCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus evt) {
    }
}
