// Stand-in for Firebase Crashlytics' CrashlyticsReportWithSessionId (com.google.firebase.crashlytics.internal.common).
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

public interface CrashlyticsReportWithSessionId {
    String getSessionId();

    File getReportFile();
}
