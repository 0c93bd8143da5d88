// Stand-in for the Truecaller SDK 2.x (sign-in), which is not served here: the device is not usable unless a test sets a profile.
package com.truecaller.android.sdk;

public class TrueError {
  public static final int ERROR_TYPE_TRUECALLER_NOT_INSTALLED = 4;

  private final int errorType;

  public TrueError(int errorType) {
    this.errorType = errorType;
  }

  public int getErrorType() {
    return errorType;
  }
}
