// Stand-in for React Native (com.facebook.react), which is not served here: only what the app calls.
package com.facebook.react;

import android.app.Application;
import java.util.List;

public abstract class ReactNativeHost {
  private final Application mApplication;
  private ReactInstanceManager mReactInstanceManager;

  protected ReactNativeHost(Application application) {
    mApplication = application;
  }

  public ReactInstanceManager getReactInstanceManager() {
    if (mReactInstanceManager == null) {
      // As in React Native: the packages are listed first, then the bundle is chosen.
      List<ReactPackage> packages = getPackages();
      String bundle = getJSBundleFile();
      mReactInstanceManager = new ReactInstanceManager(mApplication, packages,
          bundle != null ? bundle : "assets://" + getBundleAssetName());
    }
    return mReactInstanceManager;
  }

  public void clear() {
    if (mReactInstanceManager != null) {
      mReactInstanceManager.destroy();
      mReactInstanceManager = null;
    }
  }

  protected final Application getApplication() {
    return mApplication;
  }

  protected String getJSMainModuleName() {
    return "index.android";
  }

  protected String getJSBundleFile() {
    return null;
  }

  protected String getBundleAssetName() {
    return "index.android.bundle";
  }

  public abstract boolean getUseDeveloperSupport();

  protected abstract List<ReactPackage> getPackages();
}
