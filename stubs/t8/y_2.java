// Stand-in for Firebase Crashlytics' CrashlyticsReportWithSessionId (crashlytics.internal.common, R8 name t8.y_2): c = getSessionId, b = getReportFile.
package t8;

import java.io.File;

public interface y_2 {
    String c();

    File b();
}
