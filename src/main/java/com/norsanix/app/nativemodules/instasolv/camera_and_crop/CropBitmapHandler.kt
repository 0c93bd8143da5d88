/*
 * Receives the decoded photo for the crop screen. A bitmap hides the progress spinner, is loaded
 * into the crop view in freeform mode, and then gets delayed aspect-ratio and tooltip setup. A
 * null bitmap shows a corrupted-image error and switches back to the camera flow.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop

import android.graphics.Bitmap
import android.os.Handler
import com.norsanix.app.R
import com.norsanix.app.nativemodules.common.util.gone

internal class CropBitmapHandler(private val activity: CameraAndCropActivity) :
        (Bitmap?) -> Unit by ({ bitmap: Bitmap? ->
            if (bitmap != null) {
                activity.binding.progressHolder.gone()
                activity.cropView.setBitmap(bitmap, activity.imageRotation, true, true)
                activity.cropView.setFreeform(true)
                // Handler() attaches to the calling thread's looper, so this must be invoked on a
                // thread that has one, normally the main thread. The tooltip repositioning below
                // waits a fixed 1000 ms.
                Handler().postDelayed(
                        { activity.cropView.setInitialAspectRatio(activity.selectedFromGalary) },
                        CameraAndCropActivity.DELAY_IN_INITIAL_ASPECT_RATIO
                )
                Handler().postDelayed(
                        { activity.cropView.rePositionTooltip(activity.binding.tooltipHolder) },
                        1000
                )
            } else {
                activity.showErrorToast(activity.getString(R.string.image_corrupted_failed))
                activity.changeUi(CameraAndCropActivity.Flow.CAMERA)
            }
        })
