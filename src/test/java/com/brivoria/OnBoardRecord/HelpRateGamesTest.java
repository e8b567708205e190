/*
 * Drives the home screen's help, rate-us and try-other buttons under Robolectric and checks which
 * web address each path opens. Each test starts the home activity through AppFlow, clicks a
 * button, and then either starts the screen that was launched or takes the dialog that was shown.
 * viewed then takes the next started intent off an activity's shadow and requires it to be a VIEW
 * intent. Because each viewed call consumes one launch, every check must follow exactly the click
 * it belongs to.
 */
package com.brivoria.OnBoardRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.brivoria.OnBoardRecord.activity.Gamezop;
import com.brivoria.OnBoardRecord.activity.SelectActivity;
import com.brivoria.OnBoardRecord.activity.activity.Help;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Help's chat, the rating dialog and the games screen, reached from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HelpRateGamesTest {

    /**
     * The address the rating dialog's store button must open. It is compared whole, while the chat
     * links are checked only by prefix.
     */
    private static final String STORE_PAGE = "http://play.google.com/store/apps/details?id=com.brivoria.OnBoardRecord&hl=en";

    @Test
    public void helpChatOpensWhatsApp() {
        SelectActivity home = AppFlow.startHome();
        // The click only records the launch. Help is then started against home, so the chat click
        // below is recorded on Help's own shadow.
        home.findViewById(R.id.help).performClick();
        Help help = AppFlow.start(Help.class, home);
        help.findViewById(R.id.chat).performClick();
        // Only the prefix is checked, so whatever follows the chat domain can change without
        // failing the test.
        assertTrue(viewed(help).startsWith("https://wa.me/"));
    }

    @Test
    public void ratingOfFourOrMoreOffersTheStorePage() {
        SelectActivity home = AppFlow.startHome();
        Dialog rating = openRating(home);
        View rateOnGoogle = rating.findViewById(R.id.btn_exit1);
        // Before any star is set, the store button is hidden.
        assertEquals(View.GONE, rateOnGoogle.getVisibility());
        ((RatingBar) rating.findViewById(R.id.ratingStar)).setRating(3);
        // Three stars keep the store button hidden and put the low-rating message in the dialog.
        assertEquals(View.GONE, rateOnGoogle.getVisibility());
        assertTrue(message(rating).startsWith("Your rating is very low"));

        AppFlow.click(rating, R.id.btn_cancel1); // Chat with Us
        // The chat launch is read off home's shadow, not off the dialog, and the dialog must have
        // closed.
        assertTrue(viewed(home).startsWith("https://wa.me/"));
        assertFalse(rating.isShowing());

        // A new dialog is opened because the first one closed after the chat click.
        rating = openRating(home);
        ((RatingBar) rating.findViewById(R.id.ratingStar)).setRating(4);
        // Four stars make the store button visible and switch the message to the thanks text.
        assertEquals(View.VISIBLE, rating.findViewById(R.id.btn_exit1).getVisibility());
        assertTrue(message(rating).startsWith("Thank you for Good Rating"));
        AppFlow.click(rating, R.id.btn_exit1);
        assertEquals(STORE_PAGE, viewed(home));
        assertFalse(rating.isShowing());
    }

    @Test
    public void chatWithNoAppToOpenItSaysSoAndClosesTheDialog() {
        SelectActivity home = AppFlow.startHome();
        Dialog rating = openRating(home);
        // With checkActivities(true), a start that no activity resolves throws instead of being
        // recorded. This is how a device without the chat app behaves, and the dialog must still
        // close and show the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AppFlow.click(rating, R.id.btn_cancel1); // Chat with Us
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        assertFalse(rating.isShowing());
    }

    @Test
    public void gamesScreenOpensItsPages() {
        SelectActivity home = AppFlow.startHome();
        home.findViewById(R.id.try_other).performClick();
        Gamezop games = AppFlow.start(Gamezop.class, home);
        // buttons and pages are parallel arrays: the click at index i must open pages[i], so each
        // address is shared by two buttons.
        int[] buttons = {R.id.games, R.id.gamezop, R.id.quizes, R.id.quizzope};
        String[] pages = {"https://5850.play.gamezop.com/", "https://5850.play.gamezop.com/",
                "https://5850.play.quizzop.com/", "https://5850.play.quizzop.com/"};
        for (int i = 0; i < buttons.length; i++) {
            // Each click's intent is consumed by viewed before the next click, so every button is
            // checked on its own launch.
            games.findViewById(buttons[i]).performClick();
            assertEquals(pages[i], viewed(games));
        }
    }

    private static Dialog openRating(SelectActivity home) {
        // Rate-us shows a dialog rather than starting an activity, so the dialog is taken as
        // AppFlow's latest one.
        home.findViewById(R.id.rate_us).performClick();
        return AppFlow.latestDialog();
    }

    private static String message(Dialog rating) {
        // The text in this view changes with the rating that has been set.
        return ((TextView) rating.findViewById(R.id.massage)).getText().toString();
    }

    /** The address of the page (VIEW intent) that {@code from} opened last. */
    private static String viewed(Activity from) {
        // getNextStartedActivity removes the intent from the shadow's queue, so two calls in a row
        // see two different launches.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Any other action, such as a plain screen launch, fails here instead of returning an
        // address.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }
}
