/*
 * Boots the Android process for a React Native app: after Hilt's superclass setup, onCreate starts
 * Bugsnag, calls SDKs.initSDKs, plants a Timber tree, loads time-zone data, sets WebView debugging
 * and initializes SoLoader, in that order. The React Native host built here loads its JS bundle
 * through CodePush and registers autolinked packages plus the app's own native packages. The
 * application also observes the process lifecycle, so each ON_START sends an app_opened event
 * whose from_background flag comes from isColdStart. Static fields share the React context and
 * test-environment checks with other code.
 */
package com.norsanix.app;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bugsnag.android.Bugsnag;
import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.defaults.DefaultReactNativeHost;
import com.facebook.soloader.SoLoader;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.microsoft.codepush.react.CodePush;
import com.norsanix.app.nativemodules.AppSpecificStorage.DownloadModulePackage;
import com.norsanix.app.nativemodules.NetworkInfo.NetworkInfoPackage;
import com.norsanix.app.nativemodules.PickEmailAndPhone.PickEmailAndPhoneReactPackage;
import com.norsanix.app.nativemodules.TruecallerVerification.TruecallerVerificationPackage;
import com.norsanix.app.nativemodules.Utility.CrashHelper;
import com.norsanix.app.nativemodules.Utility.EventUtil;
import com.norsanix.app.nativemodules.Utility.UtilityPackage;
import com.norsanix.app.nativemodules.activetabsorderapi.ActiveTabsOrderAPIPackage;
import com.norsanix.app.nativemodules.amplitude.AmplitudePackage;
import com.norsanix.app.nativemodules.loco.LocoPackage;
import com.norsanix.app.nativemodules.fullscreenWebview.CustomWebViewPackage;
import com.norsanix.app.nativemodules.inAppFeedback.InAppFeedbackReactPackage;
import com.norsanix.app.nativemodules.inAppUpdate.InAppUpdatePackage;
import com.norsanix.app.nativemodules.instasolv.InstasolvReactPackage;
import com.norsanix.app.nativemodules.nativeCamera.NativeCameraPackage;
import com.norsanix.app.nativemodules.nativeapi.NativeAPIPackage;
import com.norsanix.app.nativemodules.screenAwakeLib.ScreenAwakeLibPackage;
import com.norsanix.app.nativemodules.sessionEngagement.SessionEngagementReactPackage;
import com.norsanix.app.reactnativepackages.AnalyticsPackage;
import com.norsanix.app.reactnativepackages.MoEngageListenerReactPackage;

import dagger.hilt.android.HiltAndroidApp;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@HiltAndroidApp
public class MainApplication extends Hilt_MainApplication implements ReactApplication, LifecycleEventObserver {

  public static Map<String, Object> appConfig;
  public static Activity currentActivity;
  public static boolean isSplashScreenLoaded;
  /**
   * Set true only after the lifecycle observer is registered in onCreate, and cleared by the first
   * ON_START, so it marks the first foreground transition of the process.
   */
  public boolean isColdStart = false;
  /**
   * Static copy of the last from_background value sent, readable without an instance; false before
   * the first ON_START and after a cold start.
   */
  public static boolean FROM_BACKGROUND = false;
  public static boolean isFirebaseRemoteConfigFetched = false;
  /**
   * Holds whatever setReactContext last stored; getReactContext returns null until something calls
   * the setter.
   */
  private static ReactApplicationContext reactApplicationContext;
  /**
   * Lazy cache for isRunningTest, where null means the classpath check has not run yet.
   */
  private static AtomicBoolean isRunningTest = null;

  public static ReactApplicationContext getReactContext() {
    return reactApplicationContext;
  }

  public static void setReactContext(ReactApplicationContext context) {
    reactApplicationContext = context;
  }

  @Override
  public final void attachBaseContext(Context base) {
    super.attachBaseContext(base);
  }

  /**
   * Host handed to React Native through getReactNativeHost; its overrides fix the bundle source,
   * turn developer support off and list the native packages.
   */
  private final ReactNativeHost mReactNativeHost =
      new DefaultReactNativeHost(this) {
        @Override
        public final String getJSBundleFile() {
          // CodePush decides which bundle file path React Native loads, so a bundle it has
          // downloaded can be used instead of the one shipped in the APK.
          return CodePush.getJSBundleFile();
        }

        @Override
        public boolean getUseDeveloperSupport() {
          // Returning false in every build means no dev menu or packager connection whatever the
          // build type, so the bundle always comes from getJSBundleFile.
          return false;
        }

        @Override
        public final ArrayList<ReactPackage> getPackages() {
          // Starts from the autolinked packages that PackageList collects, then appends the app's
          // own packages after them.
          ArrayList<ReactPackage> packages = new PackageList(this).getPackages();
          packages.add(new CustomWebViewPackage());
          packages.add(new MoEngageListenerReactPackage());
          packages.add(new PickEmailAndPhoneReactPackage());
          packages.add(new UtilityPackage());
          packages.add(new TruecallerVerificationPackage());
          packages.add(new AnalyticsPackage());
          packages.add(new ScreenAwakeLibPackage());
          packages.add(new NetworkInfoPackage());
          packages.add(new DownloadModulePackage());
          packages.add(new InAppUpdatePackage());
          packages.add(new InstasolvReactPackage());
          packages.add(new SessionEngagementReactPackage());
          packages.add(new NativeAPIPackage());
          packages.add(new InAppFeedbackReactPackage());
          packages.add(new NativeCameraPackage());
          packages.add(new ActiveTabsOrderAPIPackage());
          packages.add(new AmplitudePackage());
          packages.add(new LocoPackage());
          return packages;
        }

        @Override
        public final String getJSMainModuleName() {
          return "index";
        }
      };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    // super.onCreate() runs first so Hilt's superclass injects fields before the rest of startup.
    super.onCreate();
    try {
      // Started before SDKs.initSDKs; any exception here is swallowed so startup carries on
      // without crash reporting.
      Bugsnag.start(getApplicationContext());
    } catch (Exception ignored) {}

    SDKs.initSDKs(this);
    // A DebugTree is planted in every build type, not only in debug builds.
    initTimber();
    initAndroidThreeTen();
    try {
      // Debugging turns on only for debuggable builds: when flags has FLAG_DEBUGGABLE set the AND
      // is non-zero and gives true, otherwise false.
      WebView.setWebContentsDebuggingEnabled(
          (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    } catch (Exception exc) {

    }
    // SoLoader must be initialized before React Native loads its native libraries; false says no
    // native exopackage is used.
    SoLoader.init(this, /* native exopackage */ false);
    try{
      // Call this on main application start
      ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
      // isColdStart is set only after addObserver succeeds; if registration throws it stays false
      // and no app_opened events are sent at all.
      isColdStart = true;
    } catch (Exception e) {

    }
  }

  @Override
  public void onStateChanged(@NonNull @NotNull LifecycleOwner source, @NonNull @NotNull Lifecycle.Event event) {
    // Only ON_START is handled; ProcessLifecycleOwner sends it when the process's first activity
    // starts, not for each activity.
    switch (event) {
      case ON_START:
        try {
          JSONObject eventData = new JSONObject();
          eventData.put("source",MainActivity.SOURCE);
          // Trace: a cold start gives from_background false; isColdStart then becomes false, so
          // every later ON_START, after the app returns from background, sends true.
          eventData.put("from_background",!isColdStart);
          eventData.put("event_fired_time",System.currentTimeMillis());
          // Both this and the JSON field read isColdStart before the next statement clears it;
          // resetting it earlier would mark a cold start as coming from background.
          FROM_BACKGROUND = !isColdStart;
          isColdStart = false;
          EventUtil.sendEventToFirebase("app_opened",eventData);
        } catch (JSONException e) {
          // A JSON failure is reported through CrashHelper and the event is not sent, since the
          // send comes after every put.
          CrashHelper.Companion.getInstance().report("MainApplication",e);
        }
        break;
    }
  }

  private void initTimber() {
    Timber.plant(new Timber.DebugTree());
  }

  private void initAndroidThreeTen() {
    AndroidThreeTen.init(this);
  }

  public static boolean isRoboUnitTest() {
    // Robolectric sets Build.FINGERPRINT to the string robolectric, so this is true only under its
    // unit tests.
    return "robolectric".equals(Build.FINGERPRINT);
  }

  // Checks once whether Espresso is on the classpath and caches the result.
  public synchronized static boolean isRunningTest() {
    // synchronized makes concurrent first callers wait, so Class.forName runs once and every
    // caller sees the same cached value.
    if (isRunningTest == null) {
      boolean ret = false;
      try {
        Class.forName("androidx.test.espresso.Espresso");
        ret = true;
      } catch (ClassNotFoundException e) {
      }
      isRunningTest = new AtomicBoolean(ret);
    }
    return isRunningTest.get();
  }
}
