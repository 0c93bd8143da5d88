// Stand-in for React Native (com.facebook.react), which is not served here: only what the app calls.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View, C> {
  public abstract String getName();
}
