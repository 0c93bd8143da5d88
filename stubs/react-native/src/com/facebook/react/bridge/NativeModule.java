// Stand-in for React Native (com.facebook.react), which is not served here: only what the app calls.
package com.facebook.react.bridge;

public interface NativeModule {
  String getName();

  void initialize();

  void invalidate();
}
