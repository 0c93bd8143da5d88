package com.norsanix.app;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.defaults.DefaultReactActivityDelegate;
import com.norsanix.app.nativemodules.common.data.model.WebviewSessionData;

/**
 * The React Native screen. It keeps how the app was opened (source, notification content, deep
 * link) in statics that the Utility module hands to JavaScript and MainApplication logs on start.
 */
public class MainActivity extends ReactActivity {
  /** "notification" when opened from a notification, "deeplink" from a link, else "launcher". */
  public static String SOURCE;
  public static String notificationTitle;
  public static String notificationMessage;
  public static String notificationUrl;
  public static String notificationCategory;
  /** Set from JavaScript while a session web view is open; leaving the app then enters PIP. */
  public static boolean canEnterPIPMode;
  public static WebviewSessionData webviewSessionData;

  /** The JavaScript bundle's entry is "index"; it registers the app's root under the app's name. */
  @Override
  protected String getMainComponentName() {
    return "Norsanix";
  }

  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
    return new DefaultReactActivityDelegate(this, getMainComponentName(), BuildConfig.IS_NEW_ARCHITECTURE_ENABLED);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Read before the first ON_START, which logs SOURCE as app_opened's source.
    readLaunchIntent(getIntent());
    MainApplication.currentActivity = this;
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    readLaunchIntent(intent);
  }

  @Override
  protected void onResume() {
    super.onResume();
    MainApplication.currentActivity = this;
  }

  @Override
  protected void onUserLeaveHint() {
    super.onUserLeaveHint();
    if (canEnterPIPMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
    }
  }

  /**
   * Notification extras: MoEngage's gcm_title/gcm_alert/gcm_webUrl and a category; the app's own
   * notifications carry the link to open as nativeDeeplink.
   */
  private static void readLaunchIntent(Intent intent) {
    Bundle extras = intent == null ? null : intent.getExtras();
    String deeplink = extras == null ? null : extras.getString("nativeDeeplink");
    notificationTitle = extras == null ? null : extras.getString("gcm_title");
    notificationMessage = extras == null ? null : extras.getString("gcm_alert");
    notificationCategory = extras == null ? null : extras.getString("category");
    notificationUrl = extras == null ? null : extras.getString("gcm_webUrl", deeplink);
    if (notificationTitle != null || notificationUrl != null) {
      SOURCE = "notification";
    } else if (intent != null && intent.getData() != null) {
      SOURCE = "deeplink";
    } else {
      SOURCE = "launcher";
    }
  }
}
