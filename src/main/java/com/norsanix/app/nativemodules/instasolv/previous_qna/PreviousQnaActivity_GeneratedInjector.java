/*
 * Entry point installed in the activity component. Hilt_PreviousQnaActivity casts its component to
 * it and calls injectPreviousQnaActivity to inject the activity's members.
 */
package com.norsanix.app.nativemodules.instasolv.previous_qna;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PreviousQnaActivity.class
)
public interface PreviousQnaActivity_GeneratedInjector {
  void injectPreviousQnaActivity(PreviousQnaActivity unsafeCast);
}
