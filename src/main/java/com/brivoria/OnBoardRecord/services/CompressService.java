/*
 * Runs one FFmpeg job in the background to crop or re-encode a video. onStartCommand reads input,
 * output, timeLength and videoSize (plus videoQuality when re-encoding) from the start intent,
 * builds a notification whose tap opens CompressVideo, and picks an argument array.
 * runFFmpegCommand registers a statistics callback and starts asynchronous execution with an
 * execute callback; both callbacks receive this service. onDestroy cancels running FFmpeg work.
 */
package com.brivoria.OnBoardRecord.services;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;


import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.CompressVideo;

import java.io.File;
import java.util.Arrays;

import callbacks.CompressExecuteCallback;
import callbacks.CompressStatisticsCallback;
import kotlin.text.StringsKt;


public final class CompressService extends Service {
    public PendingIntent contentIntent;
    /**
     * Assigned in onStartCommand before runFFmpegCommand is called.
     */
    public NotificationCompat.Builder notificationBuilder;
    public final Intent progressIntent = new Intent("com.brivoria.OnBoardRecord.compress_video");
    public final String TAG = "CompressService";
    public int lastExitCode;
    public Intent activityIntent = new Intent();

    @SuppressLint({"SetTextI18n"})
    public final void runFFmpegCommand(long timeLength, String[] command) {
        // Registered through Config before executeAsync, so it is in place when statistics for
        // this command arrive; it gets the command and the expected duration.
        Config.enableStatisticsCallback(new CompressStatisticsCallback(this, command, timeLength));
        String tag = this.TAG;
        StringBuilder builder = new StringBuilder("Started command : ffmpeg ");
        String arrays = Arrays.toString(command);
        builder.append(arrays);
        Log.d(tag, builder.toString());
        // executeAsync returns at once with an execution id; completion is reported to
        // CompressExecuteCallback.
        long executeAsync = FFmpeg.executeAsync(command, new CompressExecuteCallback(this, command));
        String tag2 = this.TAG;
        Log.e(tag2, "execFFmpegMergeVideo executionId-" + executeAsync);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        stopSelf();
        // Cancels FFmpeg executions so a job does not keep running after the service is destroyed.
        FFmpeg.cancel();
        super.onDestroy();
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public int onStartCommand(Intent intent, int flags, int startId) {
        // String.valueOf turns a missing extra or a null intent into the text "null", so input,
        // output and videoSize are never null references.
        String input = String.valueOf(intent != null ? intent.getStringExtra("input") : null);
        String output = String.valueOf(intent != null ? intent.getStringExtra("output") : null);
        // Null only when the intent itself is null; a missing extra yields 0.
        Long timeLength = intent != null ? Long.valueOf(intent.getLongExtra("timeLength", 0)) : null;
        String videoSize = String.valueOf(intent != null ? intent.getStringExtra("videoSize") : null);
        this.activityIntent = new Intent(this, CompressVideo.class);
        this.activityIntent.setFlags(603979776);
        this.contentIntent = PendingIntent.getActivity(this, 0, this.activityIntent, 201326592);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "DefaultNotificationOn");
        builder.setContentTitle("OnBoardRecord");
        builder.setContentText("Video is being Edited....");
        builder.setColor(Color.RED);
        builder.setContentIntent(this.contentIntent);
        builder.setSmallIcon(R.drawable.gopit_main);
        this.notificationBuilder = builder;
        // With a null intent no command is started and only the notification builder is prepared.
        if (timeLength != null) {
            long longValue = timeLength.longValue();
            // A size containing ":" is a crop size, otherwise a scale size
            boolean contains = StringsKt.contains(videoSize, ":", false);
            if (contains) {
                File file = new File(output);
                Log.d(this.TAG, "startTrim: src: " + input);
                Log.d(this.TAG, new StringBuilder("startTrim: dest: ").append(file.getAbsolutePath()).toString());
                String absolutePath = file.getAbsolutePath();
                // Only the video is filtered; -c:a copy keeps the audio stream as is.
                runFFmpegCommand(longValue, new String[]{"-i", input, "-filter:v", "crop=" + videoSize + ":0:0", "-preset", "ultrafast", "-c:a", "copy", absolutePath});
            } else if (!contains) {
                String videoQuality = String.valueOf(intent != null ? intent.getStringExtra("videoQuality") : null);
                File file2 = new File(output);
                Log.d(this.TAG, "startTrim: src: " + input);
                Log.d(this.TAG, new StringBuilder("startTrim: dest: ").append(file2.getAbsolutePath()).toString());
                // Re-encodes with libx264 at 25 fps using videoQuality as the video bitrate, and
                // audio at 48000 bitrate, 2 channels, 22050 Hz; -y overwrites an existing output
                // file.
                runFFmpegCommand(longValue, new String[]{"-y", "-i", input, "-s", videoSize, "-preset", "ultrafast", "-r", "25", "-vcodec", "libx264", "-b:v", videoQuality, "-b:a", "48000", "-ac", "2", "-ar", "22050", file2.getAbsolutePath()});
            }
        }
        return Service.START_NOT_STICKY;
    }
}
