package callbacks;

import android.content.SharedPreferences;
import android.os.CountDownTimer;

import com.brivoria.OnBoardRecord.services.TimerService;

import java.util.Locale;

/**
 * The ad-free countdown of TimerService. Each second it broadcasts the time left as text ("time")
 * and in ms ("milis"); at the end "time" is "Finish", and with the full version "purchased".
 * "adfree" in prefs stays true while time is left or the full version is owned.
 */
public final class ExpiryCountDownTimer extends CountDownTimer {
    public final TimerService service;
    public final SharedPreferences prefs;

    public ExpiryCountDownTimer(long millisInFuture, TimerService service, SharedPreferences prefs) {
        super(millisInFuture, 1000L);
        this.service = service;
        this.prefs = prefs;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        // e.g. "0d 23h 59m 59s"
        this.service.displayText = String.format(Locale.US, "%dd %02dh %02dm %02ds", seconds / 86400, seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        send(this.service.displayText, millisUntilFinished, true);
    }

    @Override
    public final void onFinish() {
        send("Finish", 0L, false);
    }

    private void send(String time, long millis, boolean adFree) {
        TimerService service = this.service;
        if (service.isFullVersion) {
            time = "purchased";
            adFree = true;
        }
        this.prefs.edit().putBoolean("adfree", adFree).apply();
        service.broadcastIntent.putExtra("time", time);
        service.broadcastIntent.putExtra("milis", millis);
        service.sendBroadcast(service.broadcastIntent);
    }
}
