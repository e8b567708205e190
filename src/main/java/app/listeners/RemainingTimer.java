/*
 * Runs a five-second countdown that ticks once a second. Each tick writes "Seconds Remaining: N"
 * and keeps the container disabled. On finish the countdown text is hidden and the icon is shown.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;

public final class RemainingTimer extends CountDownTimer {
    public final TextView remainingText;

    public final RelativeLayout container;

    public final ImageView icon;

    public RemainingTimer(TextView remainingText, RelativeLayout relativeLayout, ImageView imageView) {
        // 5000 ms in total with a tick every 1000 ms.
        super(5000L, 1000L);
        this.remainingText = remainingText;
        this.container = relativeLayout;
        this.icon = imageView;
    }

    @Override
    public final void onFinish() {
        icon.setVisibility(View.VISIBLE);
        remainingText.setVisibility(View.GONE);
    }

    @Override
    public final void onTick(long l) {
        StringBuilder stringBuilder = new StringBuilder("Seconds Remaining: ");
        // Integer division truncates, so 4999 ms remaining shows as 4.
        stringBuilder.append(l / 1000);
        String string = stringBuilder.toString();
        Object[] args = new Object[]{};
        // The text contains no format specifiers and there are no arguments, so format returns it
        // unchanged.
        String text = String.format(string, Arrays.copyOf(args, args.length));
        remainingText.setText(text);
        // Set on every tick, so the container stays disabled for the whole countdown.
        this.container.setEnabled(false);
    }
}
