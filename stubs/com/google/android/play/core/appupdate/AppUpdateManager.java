// Stand-in for Play Core's AppUpdateManager (com.google.android.play.core.appupdate).
package com.google.android.play.core.appupdate;

import com.google.android.play.core.tasks.Task;

/**
 * In Play Core this is an interface; here it is a class.
 */
public class AppUpdateManager {
    AppUpdateManager() {
    }

    public Task getAppUpdateInfo() {
        return new Task(new AppUpdateInfo(AppUpdateManagerFactory.testUpdateAvailable ? 2 : 1));
    }
}
