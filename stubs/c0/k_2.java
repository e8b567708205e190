// Stand-in for AndroidX Core's BundleCompat (androidx.core.app, R8 name c0.k_2): hands on to the real BundleCompat.
package c0;

import android.os.Bundle;
import android.os.IBinder;
import androidx.core.app.BundleCompat;

public final class k_2 {
    public static void b(Bundle bundle, String key, IBinder binder) {
        BundleCompat.putBinder(bundle, key, binder);
    }
}
