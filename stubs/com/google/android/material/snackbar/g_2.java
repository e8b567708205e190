// Stand-in for Material Components' SnackbarManager (com.google.android.material.snackbar, R8 name g_2): a = lock, b = main-thread handler for
// timeouts, c = current record, d = next record; b() = getInstance, c(cb) = isCurrentSnackbarLocked, d(r) = scheduleTimeoutLocked,
// a(r, event) = cancelSnackbarLocked. Durations as in Material: -2 indefinite, -1 short (1500 ms), 0 long (2750 ms), else milliseconds.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import java.lang.ref.WeakReference;

public class g_2 {
    private static final g_2 INSTANCE = new g_2();
    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), msg -> {
        synchronized (a) {
            a((c_2) msg.obj, 2);
        }
        return true;
    });
    public c_2 c;
    public c_2 d;

    public static g_2 b() {
        return INSTANCE;
    }

    public boolean c(b_2 callback) {
        return c != null && callback != null && c.a.get() == callback;
    }

    public void d(c_2 record) {
        if (record.b == -2) {
            return;
        }
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, 0, record), record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750);
    }

    public boolean a(c_2 record, int event) {
        b_2 callback = record.a.get();
        if (callback == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        callback.a(event);
        return true;
    }

    public interface b_2 {
        void show();

        void a(int event);
    }

    public static final class c_2 {
        public final WeakReference<b_2> a;
        public int b;

        public c_2(int duration, b_2 callback) {
            a = new WeakReference<>(callback);
            b = duration;
        }
    }
}
