// Stand-in for the in-app messaging SDK (com.ixtelin.androidsdk), which is not served here: only what the app's ixtelin files call.
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.os.Bundle;

public interface ApxActionCallbacks {
  void onAfterShowAction(Bundle info);

  void onAfterDismissAction(Bundle info);
}
