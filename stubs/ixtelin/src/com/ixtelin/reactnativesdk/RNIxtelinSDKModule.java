// Stand-in for the in-app messaging SDK's React Native module, which is not served here.
package com.ixtelin.reactnativesdk;

import android.content.pm.PackageManager;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;

/** Starts the SDK core and its in-app UI plugin with the app. */
public class RNIxtelinSDKModule extends ReactContextBaseJavaModule {
  public RNIxtelinSDKModule(ReactApplicationContext reactContext) {
    super(reactContext);
    SDKController.getInstance().init(reactContext);
    int versionCode = 0;
    try {
      versionCode = reactContext.getPackageManager().getPackageInfo(reactContext.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException ignored) {
      // the app's own package is always found
    }
    UIManager.getInstance().init(reactContext.getApplicationContext(), versionCode);
  }

  @Override
  public String getName() {
    return "RNIxtelinSDK";
  }
}
