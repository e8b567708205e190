// Stand-in for Firebase Crashlytics' Logger (com.google.firebase.crashlytics.internal): writes to the Android log under Crashlytics' tag.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {
    static final Logger DEFAULT_LOGGER = new Logger();

    public static Logger getLogger() {
        return DEFAULT_LOGGER;
    }

    public void d(String text) {
        Log.d("FirebaseCrashlytics", text);
    }

    public void w(String text, Throwable t) {
        Log.w("FirebaseCrashlytics", text, t);
    }
}
