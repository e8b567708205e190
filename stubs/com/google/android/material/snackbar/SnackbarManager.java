// Stand-in for Material Components' SnackbarManager (com.google.android.material.snackbar): the queue of the current and the next
// snackbar, with the main-thread handler for their timeouts. Durations as in Material: -2 indefinite, -1 short (1500 ms), 0 long
// (2750 ms), else milliseconds.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import java.lang.ref.WeakReference;

/**
 * Lacks Material's show and dismiss entry points, so the bars drive the current and next fields
 * directly.
 */
public class SnackbarManager {
    private static final SnackbarManager INSTANCE = new SnackbarManager();
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        synchronized (lock) {
            // Event 2 is the timeout dismissal; unlike Material, the record is dismissed without
            // checking that it is still current or next.
            cancelSnackbarLocked((SnackbarRecord) msg.obj, 2);
        }
        return true;
    });
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;

    public static SnackbarManager getInstance() {
        return INSTANCE;
    }

    public boolean isCurrentSnackbarLocked(Callback callback) {
        return currentSnackbar != null && callback != null && currentSnackbar.callback.get() == callback;
    }

    public void scheduleTimeoutLocked(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750);
    }

    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        Callback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public interface Callback {
        void show();

        void dismiss(int event);
    }

    public static final class SnackbarRecord {
        public final WeakReference<Callback> callback;
        public int duration;

        public SnackbarRecord(int duration, Callback callback) {
            this.callback = new WeakReference<>(callback);
            this.duration = duration;
        }
    }
}
