/*
 * Adapts a Play services Task success callback: onSuccess passes the raw result and the stored
 * Function1 to CameraCropViewModel$textDetectionWithGoogleVision$1$1.handleTextDetection and does
 * nothing else itself.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Text Detection Success Listener
 * Handles Google Vision text detection completion
 */
public final class TextDetectionSuccessListener implements OnSuccessListener {
  public final Function1 callback;public TextDetectionSuccessListener(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object text) {CameraCropViewModel$textDetectionWithGoogleVision$1$1.handleTextDetection(text, callback);
  }
}
