/*
 * Declares the one method through which the activity component fills FullScreenPhotoViewActivity's
 * @Inject fields; Hilt_FullScreenPhotoViewActivity.inject casts the generated component to this
 * type and calls it.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Injection entry point of FullScreenPhotoViewActivity; ActivityC implements it. */
@OriginatingElement(
    topLevelClass = FullScreenPhotoViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FullScreenPhotoViewActivity_GeneratedInjector {
  void injectFullScreenPhotoViewActivity(FullScreenPhotoViewActivity fullScreenPhotoViewActivity);
}
