/*
 * One click listener with two behaviours picked by kind, and the host activity's type must match
 * the kind. Kind 0 opens a fixed web page through a VIEW intent carrying Custom Tabs extras, and
 * shows a toast if nothing can open it. Any other kind builds a rating dialog on the select screen
 * with a five-star bar, a message, a hidden rate button and a chat button. Clicks on those buttons
 * go to other listeners in this package.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.Gamezop;
import com.brivoria.OnBoardRecord.activity.SelectActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class GamezopRatingClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Only kind 0 has a case; every other value reaches the rating dialog code below the
        // switch.
        switch (kind) {

            case 0: {
                // Kind 0 needs a Gamezop host; another activity type throws ClassCastException.
                Gamezop gamezop = (Gamezop) this.activity;
                Intrinsics.checkNotNullParameter(gamezop, "this$0");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // A new intent never has this extra, so the null session binder is always
                    // added; its presence under this key lets a browser that supports Custom Tabs
                    // open the page as a tab, while other apps treat it as a plain VIEW.
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        Bundle bundle = new Bundle();
                        BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(bundle);
                    }
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.putExtras(new Bundle());
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    intent.setData(Uri.parse("https://5850.play.gamezop.com/"));
                    ContextCompat.startActivity(gamezop, intent, null);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(gamezop, "No app can open this link", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }

        // Other kinds need a SelectActivity host, or this cast throws.
        SelectActivity selectActivity = (SelectActivity) this.activity;
        Intrinsics.checkNotNullParameter(selectActivity, "this$0");
        Dialog dialog = new Dialog(selectActivity);
        // Inflated without a parent; it is attached to the dialog when setContentView runs below.
        View mMyView = selectActivity.getLayoutInflater().inflate(R.layout.rating_massage, null);

        View findViewById = mMyView.findViewById(R.id.btn_exit1);
        // Each lookup throws at once if the layout lacks that id, so the dialog is never shown
        // half-built.
        Intrinsics.checkNotNullExpressionValue(findViewById, "mMyView.findViewById(R.id.btn_exit1)");
        Button btn_privacy = (Button) findViewById;

        View findViewById2 = mMyView.findViewById(R.id.btn_cancel1);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "mMyView.findViewById(R.id.btn_cancel1)");
        Button btn_decline = (Button) findViewById2;

        View findViewById3 = mMyView.findViewById(R.id.massage);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "mMyView.findViewById(R.id.massage)");
        TextView messageText = (TextView) findViewById3;

        View findViewById4 = mMyView.findViewById(R.id.ratingStar);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "mMyView.findViewById(R.id.ratingStar)");
        RatingBar ratingBar = (RatingBar) findViewById4;


        // The rate button starts hidden; RatingChangeListener receives it below together with the
        // message text.
        btn_privacy.setVisibility(View.GONE);

        // A new dialog is built on every click, so the bar always starts at zero of five stars.
        ratingBar.setRating(0.0f);
        ratingBar.setNumStars(5);

        // With no format specifiers and an empty argument array, String.format returns the text
        // unchanged.
        String format = String.format("Your rating always inspire us", Arrays.copyOf(new Object[0], 0));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        messageText.setText(format);
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(btn_privacy, messageText));
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // A transparent window background leaves only the inflated layout visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(mMyView);


        String format2 = String.format("Rate on Google", Arrays.copyOf(new Object[0], 0));
        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        btn_privacy.setText(format2);

        // Both button listeners use kind 1 and receive this dialog along with the activity.
        btn_privacy.setOnClickListener(new ThemeOrRateListener(selectActivity, dialog, 1));


        String format3 = String.format("Chat with Us", Arrays.copyOf(new Object[0], 0));
        Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
        btn_decline.setText(format3);
        btn_decline.setOnClickListener(new ActionClickListener(selectActivity, dialog, 1));

        // The back key can cancel this dialog, unlike the update dialog elsewhere in this package.
        dialog.setCancelable(true);
        dialog.show();
    }

    public GamezopRatingClickListener(AppCompatActivity host, int i) {
        this.kind=i;
        this.activity = host;
    }


    /**
     * Held as AppCompatActivity and narrowed by kind in onClick.
     */
    public final AppCompatActivity activity;

    public final int kind;

}
