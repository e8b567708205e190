package app.listeners;


import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Result callback whose onInitializationComplete() takes no action on the result.
 */
public final class SelectActivityCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus result) {
    }
}
