// Stand-in for the MoEngage Android SDK (9.x API), which is not served here: listeners are kept and called back as the SDK would; no network.
package com.moengage.core;

import android.util.Log;

public final class Logger {
  public static void e(String message, Throwable t) {
    Log.e("MoEngage", message, t);
  }
}
