// Stand-in for the in-app messaging SDK core (com.ixtelin.androidsdk), which is not served here: only what the app's ixtelin files call.
package com.ixtelin.androidsdk.core;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

public interface EventListener {
  void onEvent(BaseIxtelinEvent event);
}
