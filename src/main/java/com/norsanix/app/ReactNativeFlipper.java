/*
 * Static hook taking a Context and ReactInstanceManager; its empty body makes every call return at
 * once.
 */
package com.norsanix.app;

import android.content.Context;

import com.facebook.react.ReactInstanceManager;

public class ReactNativeFlipper {
  public static void initializeFlipper(
      Context context, ReactInstanceManager reactInstanceManager) {

  }
}
