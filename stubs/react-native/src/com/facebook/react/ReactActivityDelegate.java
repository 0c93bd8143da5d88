// Stand-in for React Native (com.facebook.react), which is not served here: only what the app calls.
package com.facebook.react;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

/** Starts the React instance for its activity and passes the activity's lifecycle to it. */
public class ReactActivityDelegate {
  private final ReactActivity mActivity;
  private final String mMainComponentName;

  public ReactActivityDelegate(ReactActivity activity, String mainComponentName) {
    mActivity = activity;
    mMainComponentName = mainComponentName;
  }

  protected ReactNativeHost getReactNativeHost() {
    return ((ReactApplication) mActivity.getApplication()).getReactNativeHost();
  }

  public ReactInstanceManager getReactInstanceManager() {
    return getReactNativeHost().getReactInstanceManager();
  }

  /** The root view would render the main component; with no JavaScript it stays empty. */
  protected void onCreate(Bundle savedInstanceState) {
    if (mMainComponentName != null) {
      mActivity.setContentView(new FrameLayout(mActivity));
      if (!getReactInstanceManager().hasStartedCreatingInitialContext()) {
        getReactInstanceManager().createReactContextInBackground();
      }
    }
  }

  protected void onResume() {
    getReactInstanceManager().onHostResume(mActivity);
  }

  protected void onPause() {
    getReactInstanceManager().onHostPause(mActivity);
  }

  protected void onDestroy() {
    getReactInstanceManager().onHostDestroy(mActivity);
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    getReactInstanceManager().onActivityResult(mActivity, requestCode, resultCode, data);
  }

  public boolean onNewIntent(Intent intent) {
    getReactInstanceManager().onNewIntent(intent);
    return true;
  }
}
