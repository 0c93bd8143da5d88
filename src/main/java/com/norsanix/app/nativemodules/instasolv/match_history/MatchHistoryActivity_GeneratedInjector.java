/*
 * Declares the entry point installed in the activity component. Hilt_MatchHistoryActivity casts
 * its component to this interface and calls injectMatchHistoryActivity to inject the activity's
 * members.
 */
package com.norsanix.app.nativemodules.instasolv.match_history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MatchHistoryActivity.class
)
public interface MatchHistoryActivity_GeneratedInjector {
  void injectMatchHistoryActivity(MatchHistoryActivity unsafeCast);
}
