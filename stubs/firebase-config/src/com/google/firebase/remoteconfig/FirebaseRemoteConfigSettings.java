// Stand-in for Firebase Remote Config, which is not served here: it keeps defaults set on it and reports their source; fetching finds no server.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
  final long minimumFetchIntervalInSeconds;

  private FirebaseRemoteConfigSettings(long interval) {
    minimumFetchIntervalInSeconds = interval;
  }

  public static class Builder {
    private long interval = 12 * 60 * 60;

    public Builder setMinimumFetchIntervalInSeconds(long seconds) {
      interval = seconds;
      return this;
    }

    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings(interval);
    }
  }
}
