// Stand-in for the PackageList that React Native's autolinking generates from the app's npm packages
// (there is no node_modules here): the autolinked packages the app's code implies.
package com.facebook.react;

import android.app.Application;
import android.content.Context;
import com.ixtelin.reactnativesdk.RNIxtelinSDKPackage;
import com.ixtelin.reactnativesdk.plugins.rtm.RNIxtelinRTMPackage;
import com.microsoft.codepush.react.CodePush;
import com.moengage.react.MoEReactPackage;
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage;
import java.util.ArrayList;
import java.util.Arrays;

public class PackageList {
  private final ReactNativeHost reactNativeHost;

  public PackageList(ReactNativeHost reactNativeHost) {
    this.reactNativeHost = reactNativeHost;
  }

  private Application getApplication() {
    return reactNativeHost.getApplication();
  }

  private Context getApplicationContext() {
    return getApplication().getApplicationContext();
  }

  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>(Arrays.<ReactPackage>asList(
        new AsyncStoragePackage(),
        new CodePush(getApplication().getResources().getString(com.norsanix.app.R.string.CodePushDeploymentKey),
            getApplicationContext(), com.norsanix.app.BuildConfig.DEBUG),
        new MoEReactPackage(),
        new RNIxtelinSDKPackage(),
        new RNIxtelinRTMPackage()));
  }
}
