/*
 * The launcher class is taken from the package manager's launch intent rather than named in the
 * code, so the test follows whatever the manifest points at. After the permission answer and an
 * idled looper, one recursive walk over visible views collects the texts of the window and of each
 * dialog. Only the window's texts feed the final label check. Native graphics mode lets the decor
 * view draw real pixels into the bitmap that is saved.
 */
package com.brivoria.OnBoardRecord;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start on this machine: launches the launcher activity that the manifest names, as a new
 * user does (allowing the permission request), prints the texts on its screen and on the dialogs it
 * opens, and saves a picture of its window as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void startShowsHomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Answered only when a request was made. The grant goes both to the shadow application and
        // to the activity's callback, as when a user allows it.
        if (request != null) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
        // Idling runs the work posted during the start, so the dialogs it opens are shown before
        // the texts are read.
        shadowOf(Looper.getMainLooper()).idle();

        View window = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(window, texts);
        System.out.println("== " + launcher.getSimpleName() + " ==");
        for (String text : texts) {
            System.out.println(text);
        }
        // Closed dialogs are printed too and marked as such, so a dialog that the start dismissed
        // still appears in the output.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            List<String> dialogTexts = new ArrayList<>();
            collectTexts(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("== dialog " + (dialog.isShowing() ? "(showing)" : "(closed)") + " ==");
            for (String text : dialogTexts) {
                System.out.println(text);
            }
        }

        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Lower-casing makes the check ignore how the layout capitalises each label.
        String screen = String.join("\n", texts).toLowerCase();
        for (String button : new String[] {"whiteboard", "gallery", "help", "rate us", "try other", "premium", "version"}) {
            assertTrue(button + " is on the home screen", screen.contains(button));
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with all its children, so only what a
        // user sees is listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out of the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
