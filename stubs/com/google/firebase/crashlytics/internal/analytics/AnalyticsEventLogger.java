// Stand-in for Firebase Crashlytics' AnalyticsEventLogger (com.google.firebase.crashlytics.internal.analytics).
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(Bundle params);
}
