/*
 * Runs the home activity from a fresh start through its dialogs, countdown, buttons and purchase
 * screen, and checks the app's state by reading the texts it shows. Several tests call
 * AppFlow.startHome a second time and expect the stored preferences and folders from the first
 * start to decide what shows. The purchase and update settings made with setTestPurchase and
 * setTestUpdateAvailable are reset after each test. Helpers turn a countdown text into seconds, so
 * the passing of time and purchase extensions can be compared as numbers.
 */
package com.brivoria.OnBoardRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brivoria.OnBoardRecord.activity.BillingPurchase1;
import com.brivoria.OnBoardRecord.activity.GalleryActivity;
import com.brivoria.OnBoardRecord.activity.Gamezop;
import com.brivoria.OnBoardRecord.activity.SelectActivity;
import com.brivoria.OnBoardRecord.activity.activity.Help;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The home screen from the app's start: trial, ad-free timer, its buttons, purchases and the update prompt.
 * The timer's classes are instrumented so that their wall clock (System.currentTimeMillis) is Robolectric's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.brivoria.OnBoardRecord.services", "app.listeners"})
public class HomeTest {

    // One day in seconds, the unit secondsLeft returns, so a purchase extension can be added to a
    // parsed countdown.
    private static final long DAY = 86400;

    @After
    public void resetStandIns() {
        // Cleared after every test, so a purchase set by one test is not found by the next.
        f2.a_2.testPurchases.clear();
        // The update flag is reset as well; otherwise the update prompt would appear on every
        // later test's start.
        AppUpdateManagerFactory.setTestUpdateAvailable(false);
    }

    @Test
    public void firstStartShowsNotesAndATrialThatCountsDown() throws Exception {
        SelectActivity home = AppFlow.startHome();
        // A first start both requests permissions and shows the release notes and the trial
        // dialog.
        assertNotNull(shadowOf(home).getLastRequestedPermission());
        assertNotNull(dialogShowing(R.id.headline, "Update Info"));
        AlertDialog trial = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Trial Period Activated", shadowOf(trial).getTitle().toString());

        // Accepting the trial starts the ad-free time, and its text is read only after
        // AppFlow.runServices.
        trial.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.runServices();
        String shown = text(home, R.id.purchase_info);
        // A one-day trial that has just started reads 0d 23h 59m. The seconds are left open
        // because they depend on how long the test has taken.
        assertTrue(shown, shown.startsWith("Your Ad-free Time Expire in 0d 23h 59m"));
        // Two seconds of looper time must take exactly two off the parsed count, for example 86398
        // to 86396, because the instrumented timer follows Robolectric's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(secondsLeft(shown) - 2, secondsLeft(text(home, R.id.purchase_info)));
    }

    @Test
    public void adScreenHidesItsExitUntilTheCountdownEnds() {
        SelectActivity home = AppFlow.startHome();
        // Whiteboard first asks for an orientation. Picking landscape opens the ad screen as the
        // latest dialog.
        home.findViewById(R.id.whiteboard).performClick();
        AppFlow.click(AppFlow.latestDialog(), R.id.landscape);
        View exit = AppFlow.latestDialog().findViewById(R.id.btn_exit);
        assertEquals(View.GONE, exit.getVisibility());
        // At 4.5 seconds the exit is still hidden and at 5.5 seconds it shows, so the countdown
        // ends between those two marks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertEquals(View.GONE, exit.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, exit.getVisibility());
    }

    @Test
    public void galleryHelpAndTryOtherOpenTheirScreens() {
        SelectActivity home = AppFlow.startHome();
        home.findViewById(R.id.help).performClick();
        assertNotNull(AppFlow.start(Help.class, home).findViewById(R.id.chat));
        home.findViewById(R.id.try_other).performClick();
        assertNotNull(AppFlow.start(Gamezop.class, home).findViewById(R.id.games));

        home.findViewById(R.id.gallery).performClick(); // no ad-free time: the app's own ad screen first
        Dialog adScreen = AppFlow.latestDialog();
        // Six seconds pass the ad countdown, so the exit button is visible when it is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        AppFlow.click(adScreen, R.id.btn_exit);
        // The gallery launch is found only after the ad screen has been closed.
        assertNotNull(AppFlow.start(GalleryActivity.class, home).findViewById(R.id.recycler));
    }

    @Test
    public void purchasesAreRefusedUnlessPaidAndExtendTheTimer() throws Exception {
        // During the trial, the purchase screen shows the remaining time and leaves its buttons
        // enabled.
        BillingPurchase1 buy = openPremium(startWithTrial());
        String shown = text(buy, R.id.subscription);
        assertTrue(shown, shown.startsWith("Removed All Ads \n Your Purchase Expire in \n"));
        assertTrue(button(buy, R.id.btn_oneday).isEnabled() && button(buy, R.id.btn_onemonth).isEnabled());
        // The trial's remaining seconds are the base that each purchase below is added to.
        long trial = secondsLeft(shown);

        button(buy, R.id.btn_oneday).performClick(); // not paid: the billing flow ends cancelled
        // The billing result arrives through the looper, so it is idled before the toast is read.
        AppFlow.idle();
        assertEquals("Try Purchasing Again", ShadowToast.getTextOfLatestToast());

        // With a purchase of "oneday" set, the same button's flow now completes and extends the
        // time.
        f2.a_2.setTestPurchase("oneday");
        button(buy, R.id.btn_oneday).performClick();
        AppFlow.idle();
        AppFlow.runServices();
        // One day is added to the trial's seconds. The delta of 3 absorbs the seconds that pass
        // while the flows and services run.
        assertEquals(trial + DAY, secondsLeft(text(buy, R.id.subscription)), 3);

        f2.a_2.setTestPurchase("onemonth");
        button(buy, R.id.btn_onemonth).performClick();
        AppFlow.idle();
        AppFlow.runServices();
        // The month button adds 28 days on top of the earlier day: trial + 86400 + 2419200
        // seconds.
        assertEquals(trial + DAY + 28 * DAY, secondsLeft(text(buy, R.id.subscription)), 3);
    }

    @Test
    public void expiredTimeThenTheFullVersionShowTheirTexts() throws Exception {
        SelectActivity home = startWithTrial();
        // Moving the clock forward one whole day uses up the one-day trial.
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        AppFlow.idle();
        assertEquals("Ad-free Time is Expire", text(home, R.id.purchase_info));
        AppFlow.runServices(); // the home screen has stopped the timer

        BillingPurchase1 buy = openPremium(home);
        // With no time left, the purchase screen shows the text for no purchase.
        assertEquals("No Purchase Found/Expire\nLOCK :Removed All Ads", text(buy, R.id.subscription));

        // Buying "oneweak" turns the screen to the full-purchase text, after which all three
        // buttons are disabled.
        f2.a_2.setTestPurchase("oneweak");
        button(buy, R.id.btn_oneweak).performClick();
        AppFlow.idle();
        assertEquals("Thank You\nFull purchase found\nRemoved All Ads", text(buy, R.id.subscription));
        for (int id : new int[] {R.id.btn_oneday, R.id.btn_oneweak, R.id.btn_onemonth}) {
            assertFalse(button(buy, id).isEnabled());
        }
        // A new start must find the full purchase from stored state, not from the screen that is
        // still open.
        SelectActivity restarted = AppFlow.startHome();
        assertEquals("Premium Purchased - No Ads", text(restarted, R.id.purchase_info));
        BillingPurchase1 again = openPremium(restarted);
        assertTrue(text(again, R.id.subscription).contains("Full purchase found"));
        assertFalse(button(again, R.id.btn_oneday).isEnabled());
    }

    @Test
    public void updatePromptOpensTheStorePage() {
        // Set before startHome, because the prompt appears during the start.
        AppUpdateManagerFactory.setTestUpdateAvailable(true);
        SelectActivity home = AppFlow.startHome();
        // The prompt is found by its text among all shown dialogs, since the notes or trial dialog
        // may have been shown after it.
        Dialog prompt = dialogShowing(R.id.first_run_text, "Update is Available With More Stable Version");
        AppFlow.click(prompt, R.id.button_ok);
        // The store launch is recorded on home, not on the dialog.
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.brivoria.OnBoardRecord&hl=en", store.getDataString());
        assertFalse(prompt.isShowing());
    }

    @Test
    public void laterStartsFollowTheStoredState() throws Exception {
        startWithTrial();
        // Counting the dialogs after a first start lets the second start be checked to add none.
        int dialogs = ShadowDialog.getShownDialogs().size();
        SelectActivity again = AppFlow.startHome();
        assertEquals("no trial, notes or update prompt again", dialogs, ShadowDialog.getShownDialogs().size());
        again.findViewById(R.id.gallery).performClick(); // ad-free time: no ad screen
        assertEquals(GalleryActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        // Changing the stored "ver" value makes the next start show the release notes again.
        again.getSharedPreferences("MainActivity", 0).edit().putString("ver", "0.9").apply();
        AppFlow.startHome();
        // Exactly one more dialog, the notes, appears; the trial dialog and the update prompt stay
        // off.
        assertEquals("a new version shows only its notes", dialogs + 1, ShadowDialog.getShownDialogs().size());
        assertEquals("Update Info", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.headline)).getText().toString());
    }

    @Test
    public void refusedPermissionGivesNoTrial() {
        // Built directly so that the permission request can be answered by hand with a denial.
        SelectActivity home = Robolectric.buildActivity(SelectActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        // -1 is PackageManager.PERMISSION_DENIED, given here for every requested permission.
        Arrays.fill(denied, -1);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        AppFlow.idle();
        // Every alert shown must carry the no-permission title, so no trial dialog may appear.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                assertEquals("No Permission found", shadowOf((AlertDialog) dialog).getTitle().toString());
            }
        }
        // At least one alert must exist, so the loop above cannot pass with no alerts at all.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private static SelectActivity startWithTrial() throws Exception {
        SelectActivity home = AppFlow.startHome();
        // The latest alert is the trial dialog, and its positive button accepts the trial.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.runServices();
        return home;
    }

    private static BillingPurchase1 openPremium(SelectActivity home) throws Exception {
        home.findViewById(R.id.premium).performClick();
        // Clicking premium records the launch; BillingPurchase1 is then started, and its
        // subscription text is read after runServices.
        BillingPurchase1 buy = AppFlow.start(BillingPurchase1.class, home);
        AppFlow.runServices();
        return buy;
    }

    /** A showing dialog whose view {@code id} shows {@code text}. */
    private static Dialog dialogShowing(int id, String text) {
        // Closed dialogs are skipped and the first match in show order is returned. null means no
        // match, which the callers' assertNotNull turns into a failure.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.isShowing() ? dialog.findViewById(id) : null;
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                return dialog;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View button(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The seconds in a shown time such as "1d 23h 59m 58s". */
    private static long secondsLeft(String shown) {
        // find is used rather than matches, so the time may sit inside a longer text.
        Matcher time = Pattern.compile("(\\d+)d (\\d+)h (\\d+)m (\\d+)s").matcher(shown);
        assertTrue(shown, time.find());
        // For "1d 23h 59m 58s": (1*24+23)*60+59 gives 2879 minutes, and 2879*60+58 gives 172798
        // seconds.
        return ((Long.parseLong(time.group(1)) * 24 + Long.parseLong(time.group(2))) * 60
                + Long.parseLong(time.group(3))) * 60 + Long.parseLong(time.group(4));
    }
}
