// Stand-in for Firebase Crashlytics' Utils (com.google.firebase.crashlytics.internal.common): its executor is read only by an unused
// branch of a merged listener class.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.ExecutorService;

public final class Utils {
    public static ExecutorService TASK_CONTINUATION_EXECUTOR_SERVICE;
}
