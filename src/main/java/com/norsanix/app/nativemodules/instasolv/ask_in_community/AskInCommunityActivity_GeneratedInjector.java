/*
 * Declares the Hilt entry point, installed in the activity component, that
 * Hilt_AskInCommunityActivity.inject() casts its component to so it can fill an
 * AskInCommunityActivity instance.
 */
package com.norsanix.app.nativemodules.instasolv.ask_in_community;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AskInCommunityActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AskInCommunityActivity_GeneratedInjector {
  void injectAskInCommunityActivity(AskInCommunityActivity askInCommunityActivity);
}
