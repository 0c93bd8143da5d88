/*
 * Declares the Hilt entry point in the activity component that Hilt_CameraAndCropActivity.inject()
 * casts its component to, so it can fill a CameraAndCropActivity's fields.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CameraAndCropActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CameraAndCropActivity_GeneratedInjector {
  void injectCameraAndCropActivity(CameraAndCropActivity cameraAndCropActivity);
}
