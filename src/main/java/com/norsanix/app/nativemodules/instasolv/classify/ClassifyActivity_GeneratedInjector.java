/*
 * Hilt entry point in the activity component, which implements it so the classify activity can be
 * injected.
 */
package com.norsanix.app.nativemodules.instasolv.classify;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClassifyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ClassifyActivity_GeneratedInjector {
  /**
   * Invoked by Hilt_ClassifyActivity.inject after it casts the generated component to this
   * interface.
   */
  void injectClassifyActivity(ClassifyActivity classifyActivity);
}
