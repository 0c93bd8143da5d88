// Stand-in for the Truecaller SDK 2.x (sign-in), which is not served here: the device is not usable unless a test sets a profile.
package com.truecaller.android.sdk;

public interface ITrueCallback {
  void onSuccessProfileShared(TrueProfile profile);

  void onFailureProfileShared(TrueError trueError);

  void onVerificationRequired(TrueError trueError);
}
