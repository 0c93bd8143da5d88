// Stand-in for react-native-code-push, which is not served here: no update server, so the bundle is
// the one packaged with the app.
package com.microsoft.codepush.react;

import android.content.Context;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import java.util.Collections;
import java.util.List;

public class CodePush implements ReactPackage {
  private static CodePush mCurrentInstance;
  private final String deploymentKey;
  private final boolean isDebugMode;

  public CodePush(String deploymentKey, Context context, boolean isDebugMode) {
    this.deploymentKey = deploymentKey;
    this.isDebugMode = isDebugMode;
    mCurrentInstance = this;
  }

  /** The installed update's bundle; none can be downloaded here, so the packaged one. */
  public static String getJSBundleFile() {
    if (mCurrentInstance == null) {
      throw new IllegalStateException("A CodePush instance has not been created yet. Have you added it to your app's list of ReactPackages?");
    }
    return "assets://index.android.bundle";
  }

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }
}
