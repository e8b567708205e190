package com.brivoria.OnBoardRecord;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.brivoria.OnBoardRecord.activity.GalleryActivity;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.SelectActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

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
        Dialog adScreen = latestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        click(adScreen, R.id.btn_exit);
        return start(MainActivity.class, home);
    }

    /** Home screen, Gallery, the app's own ad screen, then the gallery. */
    public static GalleryActivity openGallery() {
        SelectActivity home = startHome();
        home.findViewById(R.id.gallery).performClick();
        Dialog adScreen = latestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        click(adScreen, R.id.btn_exit);
        return start(GalleryActivity.class, home);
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
