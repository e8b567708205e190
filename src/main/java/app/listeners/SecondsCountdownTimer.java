/*
 * Counts down five seconds in one-second ticks. Each tick writes "Seconds Remaining: N" into a
 * TextView and keeps a layout disabled. When time runs out, the icon is shown and the text is
 * removed. Nothing runs until start(), inherited from CountDownTimer, is called.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

// Shows the remaining seconds of a 5 second countdown.
public final class SecondsCountdownTimer extends CountDownTimer
{
    public final TextView countdownText;
    public final RelativeLayout layout;
    public final ImageView finishedIcon;

    public final void onFinish() {
        this.finishedIcon.setVisibility(View.VISIBLE);
        this.countdownText.setVisibility(View.GONE);
    }

    public final void onTick(final long n) {
        final StringBuilder builder = new StringBuilder("Seconds Remaining: ");
        // n is the remaining time in milliseconds, so integer division floors it; a tick at 4980
        // ms shows 4.
        builder.append(n / 1000);
        final String string = builder.toString();
        final Object[] copy = Arrays.copyOf(new Object[0], 0);
        // Formatting with no arguments returns the built text unchanged, because the fixed prefix
        // and the digits contain no % sign.
        final String format = String.format(string, Arrays.copyOf(copy, copy.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        this.countdownText.setText(format);
        this.layout.setEnabled(false);
    }

    public SecondsCountdownTimer(final TextView countdownText, final RelativeLayout layout, final ImageView finishedIcon) {
        // The total is 5000 ms with a tick interval of 1000 ms.
        super(5000L, 1000L);
        this.countdownText = countdownText;
        this.layout = layout;
        this.finishedIcon = finishedIcon;
    }
}
