/*
 * Counts down the time left until the futureTime stored in the BillingActivity preferences. Each
 * start reads futureTime and the "full" flag, clamps the remaining milliseconds at zero, cancels
 * any earlier ExpiryCountDownTimer and starts a new one with the remaining time, this service and
 * the preferences. onDestroy cancels the current timer.
 */
package com.brivoria.OnBoardRecord.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import callbacks.ExpiryCountDownTimer;

@SuppressLint({"SimpleDateFormat"})
public final class TimerService extends Service {
    public Intent broadcastIntent = new Intent("com.brivoria.OnBoardRecord.countdown_br");
    public ExpiryCountDownTimer countDownTimer;
    public String displayText = "";
    public long endTime;
    public boolean isFullVersion;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        ExpiryCountDownTimer expiryCountDownTimer = this.countDownTimer;
        // Stops further timer callbacks once the service is destroyed.
        expiryCountDownTimer.cancel();
        stopSelf();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SharedPreferences sharedPreferences = getSharedPreferences("BillingActivity", 0);
        long futureTime = sharedPreferences.getLong("futureTime", 0);
        this.isFullVersion = sharedPreferences.getBoolean("full", false);
        // If futureTime was never stored it reads as 0, so the difference is negative and is
        // clamped to 0, starting a timer with no time left.
        long remaining = futureTime - System.currentTimeMillis();
        if (remaining < 0) {
            remaining = 0;
        }
        // Cancelling the old timer first keeps repeated starts from leaving two countdowns
        // running.
        ExpiryCountDownTimer expiryCountDownTimer = this.countDownTimer;
        if (expiryCountDownTimer != null) {
            expiryCountDownTimer.cancel();
        }
        this.countDownTimer = new ExpiryCountDownTimer(remaining, this, getSharedPreferences("BillingActivity", 0));
        ExpiryCountDownTimer expiryCountDownTimer2 = this.countDownTimer;
        expiryCountDownTimer2.start();
        return Service.START_NOT_STICKY;
    }
}
