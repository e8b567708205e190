// Stand-in for AndroidX Core's NotificationCompat.Builder (androidx.core.app, R8 name c0.t_2): the real Builder; the fields callers write
// (r = colour, g = content intent, v.icon = small icon) are applied in a() = build().
package c0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;

public class t_2 extends NotificationCompat.Builder {
    public int r;
    public PendingIntent g;
    public Notification v = new Notification();

    public t_2(Context context, String channelId) {
        super(context, channelId);
    }

    public t_2 e(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public t_2 d(CharSequence text) {
        setContentText(text);
        return this;
    }

    public Notification a() {
        setColor(r).setContentIntent(g).setSmallIcon(v.icon);
        return build();
    }
}
