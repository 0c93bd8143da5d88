/*
 * Runs one of two static steps on CameraAndCropActivity$observeData$4 for the held activity,
 * chosen by $id$: 0 calls applyInitialAspectRatio, and any other value calls repositionTooltip.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop;

public final class CameraAndCropRunnable implements Runnable {
  public final int $id$;public final CameraAndCropActivity activity;public CameraAndCropRunnable(CameraAndCropActivity cameraAndCropActivity, int $id$
) {
    this.$id$ = $id$;
    this.activity = cameraAndCropActivity;
  }

  @Override
  public final void run() {switch ($id$) {
    case 0:  CameraAndCropActivity$observeData$4.applyInitialAspectRatio(activity);
    break;
    default: CameraAndCropActivity$observeData$4.repositionTooltip(activity);
  }}
}
