/*
 * Routes LiveData updates to static handlers on CameraAndCropActivity. The observer's fixed $id$
 * picks the handler, which receives the new value and the stored Function1 callback. For example,
 * $id$ 3 sends the value to handleCropResult, and any $id$ outside 0 to 4 goes to handleDefault.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// LiveData observers
public final class CameraAndCropObserver implements Observer {
  public final int $id$;public final Function1 callback;public CameraAndCropObserver(int $id$
, Function1 callback) {
    this.$id$ = $id$;
    this.callback = callback;
  }

  @Override
  public final void onChanged(Object it) {switch ($id$) {
    case 0:  CameraAndCropActivity.handleLoading(it, callback);
    break;
    case 1:  CameraAndCropActivity.handleError(it, callback);
    break;
    case 2:  CameraAndCropActivity.handleSuccess(it, callback);
    break;
    case 3:  CameraAndCropActivity.handleCropResult(it, callback);
    break;
    case 4:  CameraAndCropActivity.handleImageUri(it, callback);
    break;
    default: CameraAndCropActivity.handleDefault(it, callback);
  }}
}
