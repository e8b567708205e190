package com.brivoria.OnBoardRecord.activity.services;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import c0.t_2;

import com.brivoria.OnBoardRecord.R;

public final class NotificationService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service runs only through start requests.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        t_2 builder = new t_2(this, "DefaultNotificationOn");
        builder.e("OnBoardRecord");
        builder.d("Screen Record Service Running");
        builder.r = -65536;
        builder.v.icon = R.drawable.gopit_main;
        Notification build = builder.a();
        // The fixed id 11 means each start command replaces the same foreground notification.
        startForeground(11, build);
        return 2;
    }
}
