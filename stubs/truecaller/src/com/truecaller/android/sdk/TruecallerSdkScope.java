// Stand-in for the Truecaller SDK 2.x (sign-in), which is not served here: the device is not usable unless a test sets a profile.
package com.truecaller.android.sdk;

import android.content.Context;

/**
 * Holds the settings the builder collects, but in this stub only the callback is ever read (by
 * getUserProfile), so consent mode, button color, title and footer shape no consent screen, unlike
 * the real SDK.
 */
public class TruecallerSdkScope {
  final Context context;
  final ITrueCallback callback;
  public final int consentMode;
  public final int buttonColor;
  public final int consentTitleOption;
  public final int footerType;

  private TruecallerSdkScope(Builder b) {
    context = b.context;
    callback = b.callback;
    consentMode = b.consentMode;
    buttonColor = b.buttonColor;
    consentTitleOption = b.consentTitleOption;
    footerType = b.footerType;
  }

  public static class Builder {
    private final Context context;
    private final ITrueCallback callback;
    private int consentMode;
    private int buttonColor;
    private int consentTitleOption;
    private int footerType;

    public Builder(Context context, ITrueCallback callback) {
      this.context = context;
      this.callback = callback;
    }

    public Builder consentMode(int mode) {
      consentMode = mode;
      return this;
    }

    public Builder buttonColor(int color) {
      buttonColor = color;
      return this;
    }

    public Builder consentTitleOption(int option) {
      consentTitleOption = option;
      return this;
    }

    public Builder footerType(int type) {
      footerType = type;
      return this;
    }

    public TruecallerSdkScope build() {
      return new TruecallerSdkScope(this);
    }
  }
}
