// Stand-in for Material Components' BaseTransientBottomBar (com.google.android.material.snackbar; real name, R8 member names):
// c = the bar's view, e = duration, m = the SnackbarManager callback (show adds the bar to its parent, dismiss removes it), h() = getDuration,
// b(event) = dispatchDismiss. No animations.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseTransientBottomBar {
    public final FrameLayout c;
    public int e;
    public final c m = new c();
    private final ViewGroup parent;

    BaseTransientBottomBar(Context context, ViewGroup parent, View content) {
        this.parent = parent;
        c = new FrameLayout(context);
        c.setBackgroundColor(0xFF323232);
        c.addView(content);
    }

    public int h() {
        return e;
    }

    public void b(int event) {
        g_2 manager = g_2.b();
        synchronized (manager.a) {
            if (manager.c(m)) {
                manager.a(manager.c, event);
            }
        }
    }

    public class c implements g_2.b_2 {
        @Override
        public void show() {
            parent.addView(BaseTransientBottomBar.this.c, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
            g_2 manager = g_2.b();
            synchronized (manager.a) {
                if (manager.c(this)) {
                    manager.d(manager.c);
                }
            }
        }

        @Override
        public void a(int event) {
            parent.removeView(BaseTransientBottomBar.this.c);
            g_2 manager = g_2.b();
            synchronized (manager.a) {
                if (manager.c(this)) {
                    manager.c = manager.d;
                    manager.d = null;
                    if (manager.c != null && manager.c.a.get() != null) {
                        manager.c.a.get().show();
                    }
                }
            }
        }
    }
}
