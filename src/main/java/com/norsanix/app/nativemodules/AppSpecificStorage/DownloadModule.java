/*
 * Exposes to React Native file operations on the app's private files directory, plus an HTTP
 * download pipeline whose notification has Pause, Resume and Cancel buttons. downloadAndSave
 * passes the URL, the file name and a DownloadResultReceiver to BackgroundService.
 * startDownloadInBackground and resumeDownloadAndSave each run the transfer on a new thread,
 * working through a DownloadManager that is kept in downloadManagerMap under the file name.
 * Notification buttons send package-scoped broadcasts; DownloadReceiver looks up the manager by
 * file name and flips its flags, which the worker loop checks after each chunk is read. Byte
 * counts and percentages are mirrored into the "DownloadPrefs" preferences. A finished download
 * leaves the file and a "<name>_url.txt" file, and the receiver is sent code 1 (success) or 0 with
 * an error bundle.
 */
package com.norsanix.app.nativemodules.AppSpecificStorage;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.norsanix.app.BackgroundService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * React Native module registered under the name held in TAG. One DownloadManager per file name
 * carries the state shared between worker threads and the broadcast receiver.
 */
public class DownloadModule extends ReactContextBaseJavaModule {
    
    /**
     * Static, so ids keep counting across module instances in the same process; starting at 1
     * gives each DownloadManager a distinct notification id.
     */
    private static final AtomicInteger notificationCounter = new AtomicInteger(1);
    /**
     * Keyed by file name. Entries are added when a background download starts and removed on
     * success or on a Cancel from the notification. Every notification helper returns early when
     * the name is missing, so once an entry is removed, later progress updates for that name post
     * nothing.
     */
    private final ConcurrentHashMap<String, DownloadManager> downloadManagerMap = new ConcurrentHashMap<>();
    /**
     * pauseDownload and resumeDownload act on this manager only when it is non-null.
     */
    private DownloadManager currentDownloadManager;
  
    private static final String TAG = "DownloadModule";
    /**
     * Every notification in this class is posted to this channel, which the constructor creates.
     */
    private static final String CHANNEL_ID = "download_channel";
    /**
     * Used as a set of the file names passed to downloadAndSave (the values are always true). It
     * lives only in memory, and nothing in this class removes entries from it.
     */
    private final ConcurrentHashMap<String, Boolean> expectedFiles = new ConcurrentHashMap<>();
    private boolean success = false;

    public DownloadModule(ReactApplicationContext context) {
        super(context);
        // The channel is created before any notification can be posted, because on Android 8 and
        // later a notification needs an existing channel.
        createNotificationChannel();

        // The three actions match the intents built by getPauseIntent, getResumeIntent and
        // getCancelIntent.
        IntentFilter filter = new IntentFilter();
        filter.addAction("PAUSE_DOWNLOAD");
        filter.addAction("RESUME_DOWNLOAD");
        filter.addAction("CANCEL_DOWNLOAD");

        // create a receiver for pause, resume, cancel actions
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and later the receiver is registered as not exported, so broadcasts from
            // other apps do not reach it. The button intents still arrive because they are scoped
            // to this package with setPackage.
            context.registerReceiver(new DownloadReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(new DownloadReceiver(), filter);
        }
    }

    @Override
    public String getName() {
        return TAG;
    }

  /**
   * Turns notification button broadcasts into calls on the matching DownloadManager. Broadcasts
   * without a "fileName" extra, or for a name with no registered manager, are ignored.
   */
  public class DownloadReceiver extends BroadcastReceiver {
      @Override
      public void onReceive(Context context, Intent intent) {
          String action = intent.getAction();
          String fileName = intent.getStringExtra("fileName");

          if (fileName == null) return;

          DownloadManager manager = downloadManagerMap.get(fileName);
          if (manager == null) return;

          if ("PAUSE_DOWNLOAD".equals(action)) {
              // pause only sets a flag; the worker blocks at its next waitForResume call, after
              // the read in progress returns.
              manager.pause();

              updateNotificationForPauseResume(fileName);
          } else if ("RESUME_DOWNLOAD".equals(action)) {
              manager.resume();

              updateNotificationForPauseResume(fileName);
          } else if ("CANCEL_DOWNLOAD".equals(action)) {
              // cancel sets the flag and wakes a paused worker. The worker then throws and reports
              // "Download cancelled", while this branch removes the ongoing notification and the
              // map entry itself.
              manager.cancel();

              NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getReactApplicationContext());

              notificationManager.cancel(manager.getNotificationId());

              downloadManagerMap.remove(fileName);
          }
      }
  }

    /**
     * Per-file download state, shared between the worker thread and the threads that pause, resume
     * or cancel. The flag accessors are synchronized on the instance, which is also the monitor
     * used for wait/notify. The byte count and percentage are written to shared preferences on
     * every set.
     */
    public class DownloadManager {
        private final String fileName;
        /**
         * Byte offset already written to the file; resumeDownloadAndSaveWork uses it as the start
         * of its Range request.
         */
        private long totalBytesRead;
        /**
         * Whole-number percentage, 0 to 100, as last computed by a worker.
         */
        private int progress;

        private boolean isPaused;

        private boolean isCancelled;
        private boolean isDownloading;

        /**
         * All notifications for this file share this id, so each post replaces the previous one
         * instead of adding a new one.
         */
        private final int notificationId;

        /**
         * The same preferences file the module uses for the "currentDownloads" set, so the
         * per-file keys and that set live together.
         */
        private static final String PREFS_NAME = "DownloadPrefs";
        private SharedPreferences sharedPreferences;

        /**
         * Loads any persisted byte count and percentage for this file name, defaulting to 0, so a
         * manager created for a name with saved keys starts from those values.
         */
        public DownloadManager(String fileName, Context context) {
            this.fileName = fileName;
            this.notificationId = DownloadModule.notificationCounter.getAndIncrement();
            this.totalBytesRead = 0;
            this.progress = 0;
            this.sharedPreferences = getReactApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            totalBytesRead = sharedPreferences.getLong(getTotalBytesReadKey(), 0);
            progress = sharedPreferences.getInt(getProgressKey(), 0);
        }
      
        /**
         * For a file named "clip.mp4" the key is "clip.mp4_totalBytesRead", so keys from different
         * files never collide.
         */
        private String getTotalBytesReadKey() {
          return this.fileName + "_totalBytesRead";
        }

        private String getProgressKey() {
          return this.fileName + "_progress";
        }

        /**
         * Clearing isPaused together with setting isCancelled makes the waitForResume loop exit,
         * and notify wakes the thread blocked in it.
         */
        public synchronized void cancel() {
          this.isCancelled = true;
          this.isPaused = false;
          notify();
        }

        /**
         * Removes only the persisted copies; the in-memory fields keep their values, which resume
         * work relies on to find its offset.
         */
        public void clearProgress() {
            sharedPreferences.edit().remove(getTotalBytesReadKey()).apply();
            sharedPreferences.edit().remove(getProgressKey()).apply();
        }
      
        public String getFileName() {
            return fileName;
        }

      public int getNotificationId() {
          return notificationId;
      }

        public int getProgress() {
            return progress;
        }

        public long getTotalBytesRead() {
            return totalBytesRead;
        }

        public synchronized boolean isCancelled() {
            return isCancelled;
        }

        public synchronized boolean isDownloading() {
            return isDownloading;
        }

        public synchronized boolean isPaused() {
            return isPaused;
        }

        /**
         * No notify is needed, because a paused worker is not waiting; it only starts waiting at
         * its next waitForResume call.
         */
        public synchronized void pause() {
            isPaused = true;
            
        }

        /**
         * Wakes a worker blocked in waitForResume; when none is waiting this just clears the flag.
         */
        public synchronized void resume() {
            isPaused = false;
            
            notify();
        }

        /**
         * Setting false also resets isCancelled, so a manager that has finished a download starts
         * its next one uncancelled.
         */
        public synchronized void setDownloading(boolean isDownloading) {
          this.isDownloading = isDownloading;
          if (!isDownloading) {
              this.isCancelled = false;
          }
        }

        /**
         * Called once per chunk by the workers, so the stored percentage tracks the last chunk
         * written.
         */
        public void setProgress(int progress) {
            this.progress = progress;

            sharedPreferences.edit().putInt(getProgressKey(), progress).apply();
        }

        /**
         * Persists the offset on every call; each call queues an asynchronous apply.
         */
        public void setTotalBytesRead(long totalBytesRead) {
            this.totalBytesRead = totalBytesRead;

            sharedPreferences.edit().putLong(getTotalBytesReadKey(), totalBytesRead).apply();
        }

        /**
         * The loop rechecks the flags after every wakeup. It returns at once when the download is
         * not paused or has been cancelled, and it throws InterruptedException if the waiting
         * thread is interrupted.
         */
        public synchronized void waitForResume() throws InterruptedException {
            while (isPaused && !isCancelled) {
                wait();
            }
        }
    }

    /**
     * Returns false when there is no active network or when it reports not connected; the workers
     * poll this once per chunk.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Reads the "currentDownloads" set (empty when absent), drops the name and writes the set back
     * asynchronously.
     */
    private void removeFilenameFromPreferences(String fileName) {
        SharedPreferences sharedPreferences = getReactApplicationContext().getSharedPreferences("DownloadPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Set<String> filenames = sharedPreferences.getStringSet("currentDownloads", new HashSet<>());
        filenames.remove(fileName);
        editor.putStringSet("currentDownloads", filenames);
        editor.apply();
    }

    /**
     * Counterpart of removeFilenameFromPreferences: it adds the name to the "currentDownloads" set
     * when a background download starts.
     */
    private void saveFilenameToPreferences(String fileName) {
        SharedPreferences sharedPreferences = getReactApplicationContext().getSharedPreferences("DownloadPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Set<String> filenames = sharedPreferences.getStringSet("currentDownloads", new HashSet<>());
        filenames.add(fileName);
        editor.putStringSet("currentDownloads", filenames);
        editor.apply();
    }

    /**
     * Writes the URL to "<fileName>_url.txt" in the private files directory, replacing any earlier
     * contents, using the platform default charset. getUrl reads the file back. Errors are printed
     * and swallowed, so a download still reports success when this write fails.
     */
    private void saveUrl(String url, String fileName) {
        try {
          FileOutputStream fos = getReactApplicationContext().openFileOutput(
              fileName + "_url.txt", Context.MODE_PRIVATE);
          fos.write(url.getBytes());
          fos.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
    }

    /**
     * Needs the manager still in the map to find the notification id, which is why both workers
     * call it before removing the entry. It replaces the ongoing notification with a dismissable
     * one whose tap opens a fixed web address in a viewing activity, not the saved file.
     */
    private void showCompletionNotification(String fileName) {
      DownloadManager manager = downloadManagerMap.get(fileName);

      if (manager == null) return;

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getReactApplicationContext());

        notificationManager.cancel(manager.getNotificationId());

        Uri filePath = Uri.parse("https://www.downloads.example/app/downloads");

        Intent intent = new Intent(Intent.ACTION_VIEW, filePath);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The request code comes from the file name's hash, so each file gets its own pending
        // intent, and FLAG_UPDATE_CURRENT refreshes one that already exists.
        PendingIntent pendingIntent = PendingIntent.getActivity(
          getReactApplicationContext(), 
                fileName.hashCode(), 
                intent, 
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getReactApplicationContext(), CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle(fileName)
            .setContentText("Download complete")
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(false)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent);
    
        notificationManager.notify(manager.getNotificationId(), builder.build());
    }

    /**
     * Posted only by resume work, when an I/O error happens while the network is reported
     * available. It cancels the ongoing notification and replaces it with a dismissable "Download
     * failed" one.
     */
    private void showFailureNotification(String fileName) {
      DownloadManager manager = downloadManagerMap.get(fileName);

      if (manager == null) return;

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getReactApplicationContext());

        notificationManager.cancel(manager.getNotificationId());

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getReactApplicationContext(), CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_error)
            .setContentTitle(fileName)
            .setContentText("Download failed")
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(false)
            .setAutoCancel(true);
    
        notificationManager.notify(manager.getNotificationId(), builder.build());
    }

    /**
     * Shows an empty 0-of-100 bar with Pause and Cancel buttons. It is posted only when a manager
     * is registered; both workers register theirs before calling this.
     */
    private void showInitialNotification(String fileName) {
      NotificationCompat.Builder builder = new NotificationCompat.Builder(getReactApplicationContext(), CHANNEL_ID)
          .setSmallIcon(android.R.drawable.stat_sys_download)
          .setContentTitle(fileName)
          .setContentText("Download in progress")
          .setPriority(NotificationCompat.PRIORITY_LOW)
          .setOngoing(true)
          .setProgress(100, 0, false)
          .addAction(android.R.drawable.ic_media_pause, "Pause", getPauseIntent(fileName))
          .addAction(android.R.drawable.ic_delete, "Cancel", getCancelIntent(fileName));
    
      NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getReactApplicationContext());

      DownloadManager manager = downloadManagerMap.get(fileName);

      if (manager != null) {
        notificationManager.notify(manager.getNotificationId(), builder.build());
      }
    }

    /**
     * For example, 5,242,880 of 10,485,760 bytes at 50 gives "50% (5.00 MB / 10.00 MB)".
     * String.format uses the default locale, so the decimal separator can vary by device.
     */
    private void updateNotification(String fileName, int progress, long totalBytesRead, long fileLength) {
      double downloadedMB = totalBytesRead / 1048576.0;
      double totalMB = fileLength / 1048576.0;
      String progressPercentSize = String.format("%d%% (%.2f MB / %.2f MB)", progress, downloadedMB, totalMB);


      DownloadManager manager = downloadManagerMap.get(fileName);

      if (manager == null) return;

      boolean isPaused = manager.isPaused();

      NotificationCompat.Builder builder = new NotificationCompat.Builder(getReactApplicationContext(), CHANNEL_ID)
          .setSmallIcon(android.R.drawable.stat_sys_download)
          .setContentTitle(fileName)
          .setContentText(progressPercentSize)
          .setPriority(NotificationCompat.PRIORITY_LOW)
          .setOngoing(true) // Make the notification persistent
          .setProgress(100, progress, false)
          .addAction(isPaused ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause,
                  isPaused ? "Resume" : "Pause",
                  isPaused ? getResumeIntent(fileName) : getPauseIntent(fileName))
          .addAction(android.R.drawable.ic_delete, "Cancel", getCancelIntent(fileName));

      NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getReactApplicationContext());
      
      notificationManager.notify(manager.getNotificationId(), builder.build());
    }

    /**
     * Calling setProgress(0, 0, false) removes the progress bar, so after a pause or resume the
     * notification shows only the state text until the next percentage change redraws the bar.
     */
    private void updateNotificationForPauseResume(String fileName) {
      DownloadManager manager = downloadManagerMap.get(fileName);

      if (manager == null) return;

      NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getReactApplicationContext());
      NotificationCompat.Builder builder = new NotificationCompat.Builder(getReactApplicationContext(), CHANNEL_ID)
              .setSmallIcon(android.R.drawable.stat_sys_download)
              .setContentTitle(fileName)
              .setContentText(manager.isPaused() ? "Download paused" : "Download in progress")
              .setPriority(NotificationCompat.PRIORITY_LOW)
              .setOngoing(true)
              .setProgress(0, 0, false)
              .addAction(manager.isPaused() ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause,
                      manager.isPaused() ? "Resume" : "Pause",
                      manager.isPaused() ? getResumeIntent(fileName) : getPauseIntent(fileName))
              .addAction(android.R.drawable.ic_delete, "Cancel", getCancelIntent(fileName));

      notificationManager.notify(manager.getNotificationId(), builder.build());
    }

    /**
     * Shown while the worker polls for connectivity. It has an indeterminate bar and only a Cancel
     * button, so the user cannot pause from this state.
     */
    private void updateNotificationForWaitingNetwork(String fileName) {
      NotificationCompat.Builder builder = new NotificationCompat.Builder(getReactApplicationContext(), CHANNEL_ID)
          .setSmallIcon(android.R.drawable.stat_sys_warning) // Icon for waiting state
          .setContentTitle(fileName)
          .setContentText("Waiting for network connection")
          .setPriority(NotificationCompat.PRIORITY_LOW)
          .setOngoing(true) // Make the notification persistent
          .setProgress(0, 0, true) // Indeterminate progress
          .addAction(android.R.drawable.ic_delete, "Cancel", getCancelIntent(fileName));

      NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getReactApplicationContext());

      DownloadManager manager = downloadManagerMap.get(fileName);

      if (manager != null) {
        notificationManager.notify(manager.getNotificationId(), builder.build());
      }
    }

    /**
     * Notification channels exist only on Android 8 (API 26) and later; on earlier versions the
     * builders ignore the channel id.
     */
    private void createNotificationChannel() {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          NotificationChannel channel = new NotificationChannel(
                  CHANNEL_ID, "Download Channel",
                  NotificationManager.IMPORTANCE_LOW);
          channel.setDescription("Channel for download notifications");
          NotificationManager manager = getReactApplicationContext().getSystemService(NotificationManager.class);
          manager.createNotificationChannel(channel);
      }
    }

    /**
     * Passed inside the service intent to carry the download result back to the JavaScript
     * promise.
     */
    public static class DownloadResultReceiver extends ResultReceiver {
        private final Promise promise;
    
        public DownloadResultReceiver(Handler handler, Promise promise) {
            super(handler);
            this.promise = promise;
        }
    
        @Override
        public final void onReceiveResult(int resultCode, Bundle resultData) {
            // Code 1 resolves the promise with true; any other code rejects it with
            // "DOWNLOAD_FAILED".
            if (resultCode == 1) {
                promise.resolve(true);
            } else {
                // Every failure result sent in this class carries a bundle from createErrorBundle,
                // so the "error" key is present; its value can be null when the exception had no
                // message.
                String error = resultData.getString("error");
                promise.reject("DOWNLOAD_FAILED", error);
            }
        }
    }

    /**
     * The three button intents share the request code fileName.hashCode(), but their actions
     * differ, so Android keeps them as separate pending intents. FLAG_UPDATE_CURRENT refreshes the
     * file name extra of an existing one.
     */
    private PendingIntent getPauseIntent(String fileName) { 
        Intent intent = new Intent("PAUSE_DOWNLOAD"); 
        intent.setPackage(getReactApplicationContext().getPackageName());
        intent.putExtra("fileName", fileName); 
              
        return PendingIntent.getBroadcast(getReactApplicationContext(), fileName.hashCode(), 
            intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    } 

  
    private PendingIntent getResumeIntent(String fileName) { 
        Intent intent = new Intent("RESUME_DOWNLOAD"); 
        intent.setPackage(getReactApplicationContext().getPackageName());
        intent.putExtra("fileName", fileName); 

        return PendingIntent.getBroadcast(getReactApplicationContext(), fileName.hashCode(), 
            intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    } 

    private PendingIntent getCancelIntent(String fileName) { 
        Intent intent = new Intent("CANCEL_DOWNLOAD"); 
        intent.setPackage(getReactApplicationContext().getPackageName());
        intent.putExtra("fileName", fileName); 
    
        return PendingIntent.getBroadcast(getReactApplicationContext(), fileName.hashCode(), 
            intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    } 

    /**
     * Builds the bundle read by DownloadResultReceiver under the "error" key.
     */
    private Bundle createErrorBundle(String error) {
      Bundle bundle = new Bundle();
      bundle.putString("error", error);
      return bundle;
    }

    /**
     * Only flags the manager. The notification and the map entry are left for the worker, unlike
     * the notification Cancel button, which removes both. Unknown names are ignored.
     */
    @ReactMethod
    public void cancelDownload(String fileName) {
        DownloadManager manager = downloadManagerMap.get(fileName);
        if (manager != null) {
            manager.cancel();
        }
    }

    /**
     * Deletes only names ending in ".mp4", each with its "_url.txt" companion; whether the
     * companion was deleted is not checked. A failed delete does not stop the loop. The promise
     * resolves true when every .mp4 was removed, including when there were none or listFiles
     * returned null.
     */
    @ReactMethod
    public void clearAllFiles(Promise promise) {
        try {
            File appDir = getReactApplicationContext().getFilesDir();
            File[] files = appDir.listFiles();
            boolean allDeleted = true;
            if (files != null) {
                for (File file : files) {
                    if (file.getName().endsWith(".mp4")) {
                        new File(appDir, file.getName() + "_url.txt").delete();
                        if (!file.delete()) {
                            Log.e(TAG, "Failed to delete file: " + file.getName());
                            allDeleted = false;
                        }
                    }
                }
            }
            if (allDeleted) {
                promise.resolve(true);
            } else {
                promise.reject("DELETE_FAILED", "Failed to delete some .mp4 files");
            }
        } catch (Exception e) {
            e.printStackTrace();
            promise.reject("DELETE_FAILED", e.getMessage());
        }
    }
  
    /**
     * Records a file name for isStorageEmpty.
     */
    private void addExpectedFile(String fileName) {
        expectedFiles.put(fileName, true);
    }

    /**
     * Rejects with FILE_NOT_FOUND when the file is missing. The URL companion is removed only
     * after the main file was deleted, and that second result is ignored.
     */
    @ReactMethod
    public void deleteFile(String fileName, Promise promise) {
        try {
            File file = new File(getReactApplicationContext().getFilesDir(), fileName);
            if (file.exists()) {
                if (file.delete()) {
                  new File(getReactApplicationContext().getFilesDir(), fileName + "_url.txt").delete();
                  promise.resolve(true);
                } else {
                    promise.reject("DELETE_FAILED", "Failed to delete file: " + fileName);
                }
            } else {
                promise.reject("FILE_NOT_FOUND", "File not found: " + fileName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            promise.reject("DELETE_FAILED", e.getMessage());
        }
    }

    /**
     * The file name is recorded before the service starts, so isStorageEmpty counts the file as
     * soon as it appears. The promise is settled later by DownloadResultReceiver, not by this
     * method. The result callback is posted through a Handler bound to the calling thread's
     * looper.
     */
    @ReactMethod
    public void downloadAndSave(String url, String fileName, Promise promise) {
      addExpectedFile(fileName);

      Intent serviceIntent = new Intent(getReactApplicationContext(), BackgroundService.class);
      serviceIntent.setAction("START_DOWNLOAD"); // Specify the action
      serviceIntent.putExtra("urlString", url); // Add URL string
      serviceIntent.putExtra("fileName", fileName);
      serviceIntent.putExtra("receiver", new DownloadResultReceiver(new Handler(),promise)); // Result receiver

      // From Android 8 on, a service started from the background must be started as a foreground
      // service.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        getReactApplicationContext().startForegroundService(serviceIntent);
      } else {
        getReactApplicationContext().startService(serviceIntent);
      }
    }

    /**
     * Loads the whole file into memory in 1 KB reads and returns it as Base64 without line breaks,
     * which is about 4/3 the size (3 bytes become 4 characters). openFileInput rejects names that
     * contain a path separator.
     */
    @ReactMethod
    public void getDataFromFile(String fileName, Promise promise) {
        try {
            FileInputStream fis = getReactApplicationContext().openFileInput(fileName);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = fis.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            fis.close();
            String base64File = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
            promise.resolve(base64File);
        } catch (Exception e) {
            e.printStackTrace();
            promise.reject("READ_FAILED", e.getMessage());
        }
    }

    @ReactMethod
    public void getFilePath(String fileName, Promise promise) {
        try {
            File file = new File(getReactApplicationContext().getFilesDir(), fileName);
            if (file.exists()) {
                promise.resolve("file://" + file.getAbsolutePath());
            } else {
                promise.reject("FILE_NOT_FOUND", "File not found: " + fileName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            promise.reject("READ_FAILED", e.getMessage());
        }
    }

    /**
     * Sizes the buffer from available() and fills it with a single read, then decodes it with the
     * default charset, matching saveUrl. A missing file rejects with URL_NOT_FOUND.
     */
    @ReactMethod
    public void getUrl(String fileName, Promise promise) {
        try {
            FileInputStream fis = getReactApplicationContext().openFileInput(fileName + "_url.txt");
            byte[] buffer = new byte[fis.available()];
            fis.read(buffer);
            fis.close();
            promise.resolve(new String(buffer));
        } catch (Exception e) {
            e.printStackTrace();
            promise.reject("URL_NOT_FOUND", e.getMessage());
        }
    }

    /**
     * Resolves true when none of the recorded names exists in the files directory; other files are
     * ignored. expectedFiles lives only in memory, so after the module is recreated this resolves
     * true until downloadAndSave is called again.
     */
    @ReactMethod
    public void isStorageEmpty(Promise promise) {
        try {
            File appDir = getReactApplicationContext().getFilesDir();
            boolean isEmpty = true;
            for (String fileName : expectedFiles.keySet()) {
                File file = new File(appDir, fileName);
                if (file.exists()) {
                    isEmpty = false;
                    break;
                }
            }
            promise.resolve(isEmpty);
        } catch (Exception e) {
            e.printStackTrace();
            promise.reject("CHECK_FAILED", e.getMessage());
        }
    }

    /**
     * Acts on currentDownloadManager only, not on a name from downloadManagerMap.
     */
    public void pauseDownload() {
        if (currentDownloadManager != null) {
            currentDownloadManager.pause();
            updateNotificationForPauseResume(currentDownloadManager.getFileName());
        }
    }

    /**
     * Deletes only the "_url.txt" companion and leaves the downloaded file in place.
     */
    @ReactMethod
    public void removeUrl(String fileName, Promise promise) {
        try {
            File file = new File(getReactApplicationContext().getFilesDir(), fileName + "_url.txt");
            if (file.exists()) {
                if (file.delete()) {
                    promise.resolve(true);
                } else {
                    promise.reject("DELETE_FAILED", "Failed to delete URL file: " + fileName + "_url.txt");
                }
            } else {
                promise.reject("FILE_NOT_FOUND", "URL file not found: " + fileName + "_url.txt");
            }
        } catch (Exception e) {
            e.printStackTrace();
            promise.reject("DELETE_FAILED", e.getMessage());
        }
    }

    public void resumeDownload() {
        if (currentDownloadManager != null) {
            currentDownloadManager.resume();
            updateNotificationForPauseResume(currentDownloadManager.getFileName());
        }
    }

    /**
     * Returns at once; the work runs on a new thread, so each network-loss handoff from a worker
     * starts a fresh thread while the old one returns.
     */
    public void resumeDownloadAndSave(String urlString, String fileName, ResultReceiver receiver) {
      Thread thread = new Thread(() -> resumeDownloadAndSaveWork(fileName, receiver, urlString));
      thread.start();
    }

    /**
     * Returns at once. The result reaches the caller only through the receiver, sent by this
     * thread or by a resume thread it hands off to.
     */
    public void startDownloadInBackground(String urlString, String fileName, ResultReceiver receiver) {
      Thread thread = new Thread(() -> startDownloadInBackgroundWork(fileName, urlString, receiver));
      thread.start();
    }

    /**
     * Registers a new manager, replacing any earlier one for the name, and records the name in
     * "currentDownloads" before connecting. It then streams the body into the private file and
     * resets the byte count and percentage to 0.
     */
    private void startDownloadInBackgroundWork(String fileName, String urlString, ResultReceiver receiver) {
      int fileLength;
      
      DownloadManager manager = new DownloadManager(fileName, getReactApplicationContext());

      downloadManagerMap.put(fileName, manager);

      saveFilenameToPreferences(fileName);

      InputStream input = null;
      FileOutputStream output = null;
      HttpURLConnection connection = null;
        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();

            // Returns -1 when the server sends no length, which makes the percentages computed
            // below negative. A length of 0 makes the division throw ArithmeticException, which
            // the generic catch reports as a failure.
            fileLength = connection.getContentLength();
            Log.d(TAG, "File length: " + fileLength);

            input = connection.getInputStream();
            // MODE_PRIVATE without append truncates any existing file, which matches counting from
            // byte 0.
            output = getReactApplicationContext().openFileOutput(fileName, Context.MODE_PRIVATE);

            byte[] data = new byte[16384];
            long total = 0; // The file was opened from the start
            manager.setTotalBytesRead(total);
            int count;
            int progress = 0;
            manager.setProgress(progress);

            showInitialNotification(fileName);

            manager.setDownloading(true);

            // Order per chunk: read, block while paused, check cancel, check network, then write.
            // A chunk read just before a pause is written after the resume.
            while ((count = input.read(data)) != -1) {
                manager.waitForResume();
          
                if (manager.isCancelled()) {
                    // Throwing an IOException sends cancellation through the same catch as other
                    // I/O errors, which reports "Download cancelled".
                    manager.clearProgress();
                    throw new IOException("Download cancelled");
                }

                // On network loss the chunk just read is neither written nor counted. After
                // polling once a second, the work is handed to a resume thread and this thread
                // returns. Its finally block closes the stream and clears the persisted keys, but
                // the manager's in-memory offset survives for the Range request.
                if (!isNetworkAvailable(getReactApplicationContext())) {
                    Log.d(TAG, "Network unavailable, pausing download");
                
                  manager.pause();

                    updateNotificationForPauseResume(fileName);

                    updateNotificationForWaitingNetwork(fileName);

                    // Wait until network is available
                    while (!isNetworkAvailable(getReactApplicationContext())) {
                        Thread.sleep(1000);
                    }

                    Log.d(TAG, "Network available, resuming download");
                    manager.resume(); // Resume the download

                    updateNotificationForPauseResume(fileName);

                    // Re-initiate the download and continue from last downloaded byte
                    resumeDownloadAndSave(urlString, fileName, receiver);
                    return;
                }

                total += count;
                output.write(data, 0, count);

                // The multiplication is done in long before the cast, so large files cannot
                // overflow it. For example, 5,000,000 of 20,000,000 bytes gives 25. The
                // notification is redrawn only when the whole percentage changes.
                int currentProgress = (int) (total * 100 / fileLength);
                if (currentProgress != progress) {
                    progress = currentProgress;
                    updateNotification(fileName, progress, total, fileLength);
                    Log.d(TAG, "Progress: " + progress + "%");
                }

                manager.setTotalBytesRead(total);
                manager.setProgress(progress);
          }

          // Success order matters: showCompletionNotification needs the manager still in the map
          // for its id, so the entry is removed only afterwards. The result is sent last, after
          // the URL and preferences are settled.
          output.close();
          input.close();

          success = true;

          manager.setDownloading(false);

          showCompletionNotification(fileName);

          saveUrl(urlString, fileName);
          
          downloadManagerMap.remove(fileName);

          manager.clearProgress();

          removeFilenameFromPreferences(fileName);

          receiver.send(1, Bundle.EMPTY);
        } catch (IOException e) {
          Log.d(TAG, "IO error: " + e.getMessage());
          if (manager.isCancelled()) {
              manager.clearProgress();
              receiver.send(0, createErrorBundle("Download cancelled"));
          } else {
              int retryCount = 0;
              Log.d(TAG, "Retry count: " + retryCount);
              try {
                  updateNotificationForWaitingNetwork(fileName);

                  Thread.sleep(1000); // Wait before retrying
                  resumeDownloadAndSave(urlString, fileName, receiver);
              } catch (InterruptedException ex) {
                  ex.printStackTrace();
              }
          }
        } catch (Exception e) {
          e.printStackTrace();
          receiver.send(0, createErrorBundle(e.getMessage()));
        } finally {
          try {
              manager.clearProgress();
              if (input != null)
                  input.close();
              if (output != null)
                  output.close();
              if (connection != null)
                  connection.disconnect();
          } catch (IOException ex) {
          }
        }
    }
  
  /**
   * Needs a manager registered by startDownloadInBackgroundWork and fails with "Download Not
   * found" otherwise. Each pass of the loop opens a new ranged request from the manager's
   * in-memory offset; a pass ends with success, cancellation, a permanent failure or a handoff, or
   * loops after an error while offline.
   */
  private void resumeDownloadAndSaveWork(String fileName, ResultReceiver receiver, String urlString) {
        DownloadManager manager = downloadManagerMap.get(fileName);

        if (manager == null) {
          receiver.send(0, createErrorBundle("Download Not found"));
          return;
        }

      // Retry from the last saved position until the download ends or fails for good
      while (true) {
      int fileLength;
      InputStream input = null;
      RandomAccessFile output = null;
      HttpURLConnection connection = null;
      try {
          long total = manager.getTotalBytesRead(); // Start from the last downloaded byte
          int count;
          URL url = new URL(urlString);
          connection = (HttpURLConnection) url.openConnection();
          connection.setRequestMethod("GET");
          // For an offset of 5,000,000 this sends "bytes=5000000-"; a server that supports ranges
          // answers 206 with only the remaining bytes.
          connection.setRequestProperty("Range", "bytes=" + total + "-");
          connection.connect();

          // HTTP 200 means the server ignored the range and sent the whole body, so writing
          // restarts at the file start. Status codes of 400 and above make getInputStream throw an
          // IOException.
          if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
              total = 0; // Server sent the whole file, so write it from the start
          }

          // The content length of a 206 response covers only the remainder, so the offset is added
          // back. For example, 15,000,000 remaining plus 5,000,000 already written gives
          // 20,000,000.
          fileLength = connection.getContentLength() + (int) total;
          Log.d(TAG, "Resuming download. File length: " + fileLength);

          input = connection.getInputStream();

          // Mode "rw" keeps the existing bytes, unlike openFileOutput, so seeking to the offset
          // appends after the data already written.
          output = new RandomAccessFile(new File(getReactApplicationContext().getFilesDir(), fileName), "rw");

          // Seek to the last downloaded byte
          output.seek(total);

          byte[] data = new byte[16384];
          // Starts from the in-memory percentage so the first redraw happens only when the
          // percentage moves past it.
          int progress = manager.getProgress();

          // Re-posts the 0% bar with Pause and Cancel; the real percentage appears at the next
          // percentage change.
          showInitialNotification(fileName);

          manager.setDownloading(true);

          while ((count = input.read(data)) != -1) {
              manager.waitForResume();

              if (manager.isCancelled()) {
                  manager.clearProgress();
                  throw new IOException("Download cancelled");
              }

              if (!isNetworkAvailable(getReactApplicationContext())) {
                  Log.d(TAG, "Network unavailable, pausing download");
                  manager.pause();
                  updateNotificationForPauseResume(fileName);

                  updateNotificationForWaitingNetwork(fileName);
                  // Wait until network is available
                  while (!isNetworkAvailable(getReactApplicationContext())) {
                      Thread.sleep(1000);
                  }

                  Log.d(TAG, "Network available, resuming download");
                  manager.resume(); // Resume the download
                  updateNotificationForPauseResume(fileName);

                  // Re-initiate the download and continue from last downloaded byte
                  resumeDownloadAndSave(urlString, fileName, receiver);
                  return;
              }

              total += count;
              output.write(data, 0, count);

              int currentProgress = (int) (total * 100 / fileLength);
              if (currentProgress != progress) {
                  progress = currentProgress;

                  updateNotification(fileName, progress, total, fileLength);
                    
                  Log.d(TAG, "Progress updated: " + progress + "%");
              }

              manager.setTotalBytesRead(total);
              manager.setProgress(progress);
            }

            output.close();
            input.close();

            success = true;

            manager.setDownloading(false);

            showCompletionNotification(fileName);

            saveUrl(urlString, fileName);

            downloadManagerMap.remove(fileName);

            manager.clearProgress();

            removeFilenameFromPreferences(fileName);

            receiver.send(1, Bundle.EMPTY);
            // Leaves the retry loop after success; the finally block still runs.
            return;
          } catch (IOException e) {
              Log.d(TAG, "IO error: " + e.getMessage());
              if (manager.isCancelled()) {
                  manager.clearProgress();
                  receiver.send(0, createErrorBundle("Download cancelled"));
                  return;
              }
              if (isNetworkAvailable(getReactApplicationContext())) {
                  showFailureNotification(fileName);
                  receiver.send(0, createErrorBundle(e.getMessage()));
                  return;
              }
              int retryCount = 0; // Example retry count
              Log.d(TAG, "Retry count: " + retryCount);
              try {
                  updateNotificationForWaitingNetwork(fileName);
                
                  Thread.sleep(1000); // Wait before retrying
              } catch (InterruptedException ex) {
                  ex.printStackTrace();
              }
          } catch (Exception e) {
            manager.clearProgress();
            e.printStackTrace();
            receiver.send(0, createErrorBundle(e.getMessage()));
            return;
          } finally {
            try {
                if (input != null)
                    input.close();
                if (output != null)
                    output.close();
                if (connection != null)
                    connection.disconnect();
                manager.clearProgress();
            } catch (IOException ex) {
            }
          }
      }
    }
}
