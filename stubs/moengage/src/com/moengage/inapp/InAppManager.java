// Stand-in for the MoEngage Android SDK (9.x API), which is not served here: listeners are kept and called back as the SDK would; no network.
package com.moengage.inapp;

import android.net.Uri;
import android.os.Bundle;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InAppManager {
  public interface InAppMessageListener {
    /** Return true to show the campaign yourself instead of the SDK. */
    boolean showInAppMessage(InAppMessage inAppMessage);

    void onInAppShown(InAppMessage inAppMessage);

    /** Return true when the click was handled. */
    boolean onInAppClick(String screenName, Bundle extras, Uri deepLinkUri);

    void onInAppClosed(InAppMessage inAppMessage);
  }

  private static final InAppManager INSTANCE = new InAppManager();
  private final List<InAppMessageListener> listeners = new CopyOnWriteArrayList<>();

  public static InAppManager getInstance() {
    return INSTANCE;
  }

  public void registerListener(InAppMessageListener listener) {
    if (!listeners.contains(listener)) listeners.add(listener);
  }

  /** What the SDK does to display a campaign: a listener may take it over, else it is shown. */
  public void show(InAppMessage message) {
    for (InAppMessageListener l : listeners) {
      if (l.showInAppMessage(message)) return;
    }
    for (InAppMessageListener l : listeners) l.onInAppShown(message);
  }

  /** A click on a shown campaign's action. */
  public boolean click(String screenName, Bundle extras, Uri deepLinkUri) {
    boolean handled = false;
    for (InAppMessageListener l : listeners) handled |= l.onInAppClick(screenName, extras, deepLinkUri);
    return handled;
  }

  public void close(InAppMessage message) {
    for (InAppMessageListener l : listeners) l.onInAppClosed(message);
  }
}
