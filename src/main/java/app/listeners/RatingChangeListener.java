/*
 * Reacts to changes on a rating bar. A rating of 4 or more shows the exit button and a thank-you
 * text; a lower rating hides the button and shows a low-rating text. Both texts give the same chat
 * contact.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;


import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final Button exitButton;
    public final TextView infoText;

    public RatingChangeListener(Button button, TextView textView) {
        this.exitButton = button;
        this.infoText = textView;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean b) {
        View button = this.exitButton;
        TextView textView = this.infoText;
        Intrinsics.checkNotNullParameter(button, "$btnexit");
        Intrinsics.checkNotNullParameter(textView, "$info");
        // The threshold is inclusive: 4.0 shows the button and 3.5 hides it. The check runs on
        // every change, so lowering the rating hides the button again.
        if (f >= 4.0f) {
            button.setVisibility(View.VISIBLE);

            // String.format gets an empty argument array, so the text comes out unchanged; a %
            // sign added to it would be read as a format specifier and could throw.
            String format = String.format("Thank you for Good Rating.... \nIf you face anny issues or have any query please chat with us on WHATSAPP:- 5550100001", Arrays.copyOf(new Object[0], 0));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
        } else {
            button.setVisibility(View.GONE);
            String format = String.format("Your rating is very low, If you face any issues or have any query please chat with us on WHATSAPP:- 5550100001", Arrays.copyOf(new Object[0], 0));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
        }
    }
}
