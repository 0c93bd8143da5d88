/*
 * Entry point installed in the activity component. injectIfNeeded in Hilt_InstantMatchActivity
 * casts the component to this interface to inject an InstantMatchActivity.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InstantMatchActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface InstantMatchActivity_GeneratedInjector {
  void injectInstantMatchActivity(InstantMatchActivity instantMatchActivity);
}
