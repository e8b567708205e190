// Stand-in for Material Components' BaseTransientBottomBar (com.google.android.material.snackbar): view = the bar, managerCallback =
// the SnackbarManager callback (show adds the bar to its parent, dismiss removes it). No animations.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseTransientBottomBar {
    public final FrameLayout view;
    public int duration;
    public final SnackbarManager.Callback managerCallback = new ManagerCallback();
    private final ViewGroup parent;

    BaseTransientBottomBar(Context context, ViewGroup parent, View content) {
        this.parent = parent;
        view = new FrameLayout(context);
        view.setBackgroundColor(0xFF323232);
        view.addView(content);
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Only a bar that is showing is dismissed; unlike Material, a queued next bar is not
     * cancelled.
     */
    public void dispatchDismiss(int event) {
        SnackbarManager manager = SnackbarManager.getInstance();
        synchronized (manager.lock) {
            if (manager.isCurrentSnackbarLocked(managerCallback)) {
                manager.cancelSnackbarLocked(manager.currentSnackbar, event);
            }
        }
    }

    private class ManagerCallback implements SnackbarManager.Callback {
        @Override
        public void show() {
            // The bar is added at once with no slide-in, and its timeout is then scheduled, which
            // Material does only after the animation.
            parent.addView(BaseTransientBottomBar.this.view, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
            SnackbarManager manager = SnackbarManager.getInstance();
            synchronized (manager.lock) {
                if (manager.isCurrentSnackbarLocked(this)) {
                    manager.scheduleTimeoutLocked(manager.currentSnackbar);
                }
            }
        }

        @Override
        public void dismiss(int event) {
            parent.removeView(BaseTransientBottomBar.this.view);
            SnackbarManager manager = SnackbarManager.getInstance();
            synchronized (manager.lock) {
                if (manager.isCurrentSnackbarLocked(this)) {
                    manager.currentSnackbar = manager.nextSnackbar;
                    manager.nextSnackbar = null;
                    if (manager.currentSnackbar != null && manager.currentSnackbar.callback.get() != null) {
                        manager.currentSnackbar.callback.get().show();
                    }
                }
            }
        }
    }
}
