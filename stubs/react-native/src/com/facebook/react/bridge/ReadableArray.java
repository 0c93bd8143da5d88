// Stand-in for React Native (com.facebook.react), which is not served here: only what the app calls.
package com.facebook.react.bridge;

public interface ReadableArray {
  int size();

  String getString(int index);

  ReadableArray getArray(int index);
}
