package com.brivoria.OnBoardRecord;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.brivoria.OnBoardRecord.activity.GalleryActivity;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.SelectActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Walks the app's own screens the way a user does, for the tests. */
public final class AppFlow {

    private AppFlow() {
    }

    /** The launcher activity, started by a new user who allows the permission request. */
    public static SelectActivity startHome() {
        SelectActivity home = Robolectric.buildActivity(SelectActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        if (request != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
        idle();
        return home;
    }

    /** Home screen, Whiteboard, the orientation choice, the app's own ad screen, then the whiteboard. */
    public static MainActivity openWhiteboard(boolean portrait) {
        SelectActivity home = startHome();
        home.findViewById(R.id.whiteboard).performClick();
        click(latestDialog(), portrait ? R.id.portrait : R.id.landscape);
        passAdScreen();
        return start(MainActivity.class, home);
    }

    /** Home screen, Gallery, the app's own ad screen, then the gallery. */
    public static GalleryActivity openGallery() {
        SelectActivity home = startHome();
        home.findViewById(R.id.gallery).performClick();
        passAdScreen();
        return start(GalleryActivity.class, home);
    }

    /** The app's own ad screen, shown since no ad loads: waits out its countdown, then its exit button. */
    private static void passAdScreen() {
        Dialog adScreen = latestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        click(adScreen, R.id.btn_exit);
    }

    /** Builds the activity that {@code from} started last, with the intent it sent. */
    public static <T extends Activity> T start(Class<T> type, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError(type.getSimpleName() + " was not started, got " + intent);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private static Application servicesApp;

    /**
     * Runs the services the app asked to stop, then to start, since the last call, as Android does:
     * one running instance per service class, which gets each further start command.
     */
    public static void runServices() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        if (app != servicesApp) {
            services.clear();
            servicesApp = app;
        }
        ShadowApplication shadow = shadowOf(app);
        for (Intent stop = shadow.getNextStoppedService(); stop != null; stop = shadow.getNextStoppedService()) {
            ServiceController<? extends Service> running = services.remove(stop.getComponent().getClassName());
            if (running != null) {
                running.destroy();
            }
        }
        for (Intent start = shadow.getNextStartedService(); start != null; start = shadow.getNextStartedService()) {
            String name = start.getComponent().getClassName();
            ServiceController<? extends Service> running = services.get(name);
            if (running == null) {
                running = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), start).create();
                services.put(name, running);
            }
            running.withIntent(start).startCommand(0, 1);
        }
        idle();
    }

    public static Dialog latestDialog() {
        idle();
        return ShadowDialog.getLatestDialog();
    }

    public static void click(Dialog dialog, int id) {
        View view = dialog.findViewById(id);
        view.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
