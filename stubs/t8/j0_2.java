// Stand-in for Firebase Crashlytics' Utils (crashlytics.internal.common, R8 name t8.j0_2): a = TASK_CONTINUATION_EXECUTOR_SERVICE, read only by
// an unused branch of a merged listener class.
package t8;

import java.util.concurrent.ExecutorService;

public final class j0_2 {
    public static ExecutorService a;
}
