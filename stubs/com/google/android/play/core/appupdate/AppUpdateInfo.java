// Stand-in for Play Core's AppUpdateInfo (com.google.android.play.core.appupdate).
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int updateAvailability;   // 1 UPDATE_NOT_AVAILABLE, 2 UPDATE_AVAILABLE

    AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    // Both update types (0 FLEXIBLE, 1 IMMEDIATE) are allowed whenever an update is available.
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return updateAvailability == 2;
    }
}
