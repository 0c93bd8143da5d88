// Stand-in for Firebase Remote Config, which is not served here: it keeps defaults set on it and reports their source; fetching finds no server.
package com.google.firebase.remoteconfig;

import java.util.regex.Pattern;

public class FirebaseRemoteConfigValue {
  private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
  private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
  private final String value;
  private final int source;

  FirebaseRemoteConfigValue(String value, int source) {
    this.value = value;
    this.source = source;
  }

  public String asString() {
    return value;
  }

  public boolean asBoolean() {
    if (TRUE.matcher(value).matches()) return true;
    if (FALSE.matcher(value).matches()) return false;
    throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
  }

  public double asDouble() {
    try {
      return Double.valueOf(value);
    } catch (NumberFormatException e) {
      throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a double.", e);
    }
  }

  public int getSource() {
    return source;
  }
}
