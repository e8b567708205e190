// Stand-in for Play Core's AppUpdateManagerFactory (com.google.android.play.core.appupdate): there is no Play Store here, so no update is available unless a test sets one with setTestUpdateAvailable.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {
    static boolean testUpdateAvailable;

    public static void setTestUpdateAvailable(boolean available) {
        testUpdateAvailable = available;
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
