/*
 * Runs as a foreground service showing a fixed "Screen Record Service Running" notification on the
 * DefaultNotificationOn channel; it cannot be bound.
 */
package com.brivoria.OnBoardRecord.activity.services;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.brivoria.OnBoardRecord.R;

public final class NotificationService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "DefaultNotificationOn");
        builder.setContentTitle("OnBoardRecord");
        builder.setContentText("Screen Record Service Running");
        builder.setColor(Color.RED);
        builder.setSmallIcon(R.drawable.gopit_main);
        Notification build = builder.build();
        // Promotes the service to the foreground under notification id 11; START_NOT_STICKY means
        // the system does not recreate it after killing it.
        startForeground(11, build);
        return START_NOT_STICKY;
    }
}
