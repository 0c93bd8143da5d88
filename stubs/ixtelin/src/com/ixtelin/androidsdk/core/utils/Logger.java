// Stand-in for the in-app messaging SDK core (com.ixtelin.androidsdk), which is not served here: only what the app's ixtelin files call.
package com.ixtelin.androidsdk.core.utils;

import android.util.Log;

public final class Logger {
  public static void e(String tag, String message) {
    Log.e(tag, message);
  }

  public static void e(String tag, String message, Throwable t) {
    Log.e(tag, message, t);
  }

  public static void i(String tag, String message) {
    Log.i(tag, message);
  }

  public static void w(String tag, String message) {
    Log.w(tag, message);
  }
}
