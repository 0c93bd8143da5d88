package com.norsanix.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.amplitude.api.Amplitude;
import com.moengage.inapp.InAppManager;
import com.moengage.pushbase.MoEPushHelper;
import com.moengage.react.ReactInAppCallback;
import com.norsanix.app.nativemodules.Utility.RemoteConfigUtil;
import com.norsanix.app.nativemodules.moengage.moEngageListeners.pushNotificationListener.CustomPushMessageListener;
import com.norsanix.app.nativemodules.network.ApiClient;
import com.norsanix.app.nativemodules.network.ApiInterface;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** What MainApplication starts at launch that the app's code relies on and nothing else starts. */
public final class SDKs {
  private static final String TAG = "SDKs";

  private SDKs() {
  }

  public static void initSDKs(MainApplication application) {
    // Defaults and fetch; Utility reads the values and the fetched flag for JavaScript.
    RemoteConfigUtil.init();
    MoEPushHelper.getInstance().setMessageListener(new CustomPushMessageListener());
    InAppManager.getInstance().registerListener(new ReactInAppCallback());
    // The trivia SDK's event helpers call Amplitude.getInstance() from any screen.
    Amplitude.getInstance().initialize(application, application.getString(R.string.amplitude_key));
    createRemindChannel(application);
    downloadAppConfig();
    Log.i(TAG, "started: Remote Config, MoEngage push and in-app listeners, Amplitude, REMIND_CHANNEL, app config download");
  }

  /** SessionEngagementWorker posts its session reminders here, also when no screen is open. */
  private static void createRemindChannel(Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel = new NotificationChannel("REMIND_CHANNEL", "Session reminders",
          NotificationManager.IMPORTANCE_DEFAULT);
      context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }
  }

  /** The app config (toggle.json on the config CDN) that Utility.getAppConfig hands to JavaScript. */
  private static void downloadAppConfig() {
    ApiClient.getClient(BuildConfig.APP_CONFIG_CDN).create(ApiInterface.class).downloadS3Config()
        .enqueue(new Callback<Map<String, Object>>() {
          @Override
          public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
            if (response.isSuccessful()) {
              MainApplication.appConfig = response.body();
            }
          }

          @Override
          public void onFailure(Call<Map<String, Object>> call, Throwable t) {
            Log.w(TAG, "app config download failed", t);
          }
        });
  }
}
