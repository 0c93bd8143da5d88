// Stand-in for React Native (com.facebook.react), which is not served here: only what the app calls.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import java.util.List;

/**
 * Holds the React instance: its context gets every native module of every package. There is no
 * JavaScript engine; the bundle path is only kept.
 */
public class ReactInstanceManager {
  private final Application application;
  private final List<ReactPackage> packages;
  private final String jsBundleFile;
  private ReactApplicationContext currentContext;
  private Activity currentActivity;

  ReactInstanceManager(Application application, List<ReactPackage> packages, String jsBundleFile) {
    this.application = application;
    this.packages = packages;
    this.jsBundleFile = jsBundleFile;
  }

  public List<ReactPackage> getPackages() {
    return packages;
  }

  public String getJSBundleFile() {
    return jsBundleFile;
  }

  public ReactContext getCurrentReactContext() {
    return currentContext;
  }

  public boolean hasStartedCreatingInitialContext() {
    return currentContext != null;
  }

  /** Builds the context and the modules of each package (here at once, on the calling thread). */
  public void createReactContextInBackground() {
    ReactApplicationContext context = new ReactApplicationContext(application);
    for (ReactPackage reactPackage : packages) {
      for (NativeModule module : reactPackage.createNativeModules(context)) {
        context.registerModule(module);
      }
      reactPackage.createViewManagers(context);
    }
    currentContext = context;
    for (String name : context.getNativeModuleNames()) context.getNativeModule(name).initialize();
    if (currentActivity != null) context.onHostResume(currentActivity);
  }

  public void onHostResume(Activity activity) {
    currentActivity = activity;
    if (currentContext != null) currentContext.onHostResume(activity);
  }

  public void onHostPause(Activity activity) {
    if (currentContext != null) currentContext.onHostPause();
  }

  public void onHostDestroy(Activity activity) {
    if (activity == currentActivity) {
      currentActivity = null;
      if (currentContext != null) currentContext.onHostDestroy();
    }
  }

  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    if (currentContext != null) currentContext.onActivityResult(activity, requestCode, resultCode, data);
  }

  public void onNewIntent(Intent intent) {
    if (currentContext != null) currentContext.onNewIntent(intent);
  }

  public void destroy() {
    if (currentContext != null) currentContext.destroy();
    currentContext = null;
  }
}
