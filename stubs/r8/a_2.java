// Stand-in for Firebase Crashlytics' AnalyticsEventLogger (crashlytics analytics, R8 name r8.a_2): f = logEvent.
package r8;

import android.os.Bundle;

public interface a_2 {
    void f(Bundle params);
}
