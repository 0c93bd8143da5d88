package com.norsanix.app.nativemodules.instasolv.camera_and_crop;

import android.view.View;

// Click listeners class
/**
 * Click Listener for CameraAndCropActivity Views
 * Handles button clicks and user interactions
 */
public final class CameraAndCropClickListener implements android.view.View.OnClickListener {
  /**
   * $id$ is fixed at construction and selects the handler for every click this listener receives;
   * activity is passed as the first argument to that handler.
   */
  public final int $id$;public final CameraAndCropActivity activity;public CameraAndCropClickListener(CameraAndCropActivity cameraAndCropActivity, int $id$
) {
    this.$id$ = $id$;
    this.activity = cameraAndCropActivity;
  }

  /**
   * Sends the click, together with the clicked view, to one static handler on
   * CameraAndCropActivity chosen by $id$. For example, $id$ 3 calls onCaptureClick.
   */
  @Override
  public final void onClick(View view) {switch ($id$) {
    case 0:  CameraAndCropActivity.onBackClick(activity, view);
    break;
    case 1:  CameraAndCropActivity.onGalleryClick(activity, view);
    break;
    case 2:  CameraAndCropActivity.onFlashClick(activity, view);
    break;
    case 3:  CameraAndCropActivity.onCaptureClick(activity, view);
    break;
    case 4:  CameraAndCropActivity.onRotateClick(activity, view);
    break;
    case 5:  CameraAndCropActivity.onCropClick(activity, view);
    break;
    case 6:  CameraAndCropActivity.onRetakeClick(activity, view);
    break;
    case 7:  CameraAndCropActivity.onConfirmClick(activity, view);
    break;
    case 8:  CameraAndCropActivity.onSkipClick(activity, view);
    break;
    case 9:  CameraAndCropActivity.onHelpClick(activity, view);
    break;
    // Any $id$ outside 0 to 9, negative values included, falls through to onDefaultClick and is
    // not rejected.
    default: CameraAndCropActivity.onDefaultClick(activity, view);
  }}
}
