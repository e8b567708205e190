// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads), under the readable alias the app uses: there is no ad service here, so initialization only reports an empty status.
package startup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdsStartup {
    public static void initialize(Context context, final e5.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new e5.b_2()));
    }
}
