// Stand-in for the Truecaller SDK 2.x (sign-in), which is not served here: the device is not usable unless a test sets a profile.
package com.truecaller.android.sdk;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;

public class TruecallerSDK {
  private static TruecallerSDK instance;
  /** The profile of a Truecaller app signed in on this device; none here unless a test sets one. */
  private static TrueProfile deviceProfile;
  private final TruecallerSdkScope scope;

  private TruecallerSDK(TruecallerSdkScope scope) {
    this.scope = scope;
  }

  public static void init(TruecallerSdkScope scope) {
    instance = new TruecallerSDK(scope);
  }

  public static TruecallerSDK getInstance() {
    if (instance == null) throw new RuntimeException("Please call init() on TruecallerSDK first");
    return instance;
  }

  /** For tests only: a Truecaller account on this device, or null for none. */
  public static void setDeviceProfile(TrueProfile profile) {
    deviceProfile = profile;
  }

  public boolean isUsable() {
    return deviceProfile != null;
  }

  /** With no consent screen here, the profile is shared at once, or the failure is reported. */
  public void getUserProfile(FragmentActivity activity) {
    if (deviceProfile != null) scope.callback.onSuccessProfileShared(deviceProfile);
    else scope.callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_TRUECALLER_NOT_INSTALLED));
  }

  public boolean onActivityResultObtained(FragmentActivity activity, int requestCode, int resultCode, Intent data) {
    return false;
  }
}
