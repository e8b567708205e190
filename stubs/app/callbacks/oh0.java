// Stand-in for Firebase Crashlytics' Logger (R8-merged into app.callbacks.oh0): v = the default logger, c = d (debug), f = w (warning).
package app.callbacks;

import android.util.Log;

public class oh0 {
    public static final oh0 v = new oh0();

    public void c(String text) {
        Log.d("FirebaseCrashlytics", text);
    }

    public void f(String text, Throwable t) {
        Log.w("FirebaseCrashlytics", text, t);
    }
}
