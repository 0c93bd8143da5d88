/*
 * Runs downloads as a foreground service: each START_DOWNLOAD intent raises the static
 * activeDownloads count and hands the URL and file name to the React DownloadModule with a
 * wrapping receiver. When a download reports back, the wrapper lowers the count, stops the service
 * at zero and passes the result on to the caller's receiver. The count is static, so every
 * instance shares it and it outlives one service object.
 */
package com.norsanix.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.ReactApplicationContext;
import com.norsanix.app.nativemodules.AppSpecificStorage.DownloadModule;

public class BackgroundService extends Service {

    private static final String TAG = "DownloadModule";
    private static final String CHANNEL_ID = "DownloadServiceChannel";
    /**
     * Raised in onStartCommand and lowered by DownloadResultReceiver, whose callbacks run on a
     * Handler created on the main thread in onStartCommand.
     */
    private static int activeDownloads = 0;
    private DownloadModule downloadModule;
    /**
     * Incremented before each startForeground, so the first notification uses id 2 and each start
     * command posts under a new id.
     */
    private int notificationId = 1;

    public static int getActiveDownloads() {
        return activeDownloads;
    }

    public static void decrementActiveDownloads() {
        activeDownloads--;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "Service created");

        ReactApplicationContext reactContext =
                (ReactApplicationContext)
                        ((ReactApplication) getApplication())
                                .getReactNativeHost()
                                .getReactInstanceManager()
                                .getCurrentReactContext();

        // With no React context yet, downloadModule stays null and start commands post the
        // notification but start no download, so the service stops itself again.
        if (reactContext != null) {
            downloadModule = (DownloadModule) reactContext.getNativeModule("DownloadModule");
        }

        createNotificationChannel();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "Service started");

        // The notification goes up before the intent is examined, so even a command that starts no
        // download enters the foreground first.
        startForegroundWithNotification();

        // Under START_STICKY the system may restart the service with a null intent, which this
        // check treats as no download.
        if (intent != null && "START_DOWNLOAD".equals(intent.getAction())) {
            String urlString = intent.getStringExtra("urlString");
            String fileName = intent.getStringExtra("fileName");
            ResultReceiver receiver = intent.getParcelableExtra("receiver");

            if (downloadModule != null) {
                activeDownloads++;
                downloadModule.startDownloadInBackground(
                        urlString, fileName, new DownloadResultReceiver(receiver));
            }
        }

        // stopSelf(startId) stops only if no newer start command has arrived, so a download
        // requested after this one is not cut off.
        if (getActiveDownloads() <= 0) {
            stopSelf(startId);
        }

        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26; on older versions the notification is
        // posted without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    new NotificationChannel(
                            CHANNEL_ID, "Download Service Channel", NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }

    private void startForegroundWithNotification() {
        Intent notificationIntent = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent =
                PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        Notification notification =
                new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setContentTitle("Downloading files in the background")
                        .setSmallIcon(R.drawable.small_icon)
                        .setContentIntent(pendingIntent)
                        .build();

        notificationId++;
        startForeground(notificationId, notification);
    }

    public class DownloadResultReceiver extends ResultReceiver {

        private final ResultReceiver originalReceiver;

        public DownloadResultReceiver(ResultReceiver originalReceiver) {
            // new Handler() binds to the calling thread's looper; built in onStartCommand, it
            // delivers onReceiveResult on the main thread.
            super(new android.os.Handler());
            this.originalReceiver = originalReceiver;
        }

        @Override
        public final void onReceiveResult(int resultCode, Bundle resultData) {
            // The count is lowered first so the zero check already treats this download as
            // finished before the result is forwarded.
            decrementActiveDownloads();

            if (getActiveDownloads() <= 0) {
                stopSelf(); // Stop the service when there are no more downloads
            }

            originalReceiver.send(resultCode, resultData);
        }
    }
}
