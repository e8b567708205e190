/*
 * Listener for the ads SDK's initialization callback. The result is never read, and both branches
 * of the switch return at once, so the stored kind has no effect at run time.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ActivityResultCallback implements OnInitializationCompleteListener {
    // 0: used by the gallery, otherwise by the whiteboard
    public final int kind;

    public ActivityResultCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus result) {
        switch (this.kind) {
            case 0: {
                return;
            }
            default: {
                return;
            }
        }
    }
}
