/*
 * Reads the crop view's result and hands the bitmap to the view model to be saved to a file. If
 * there is no result, or cropping runs out of memory, it shows a crop-failed toast instead.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop

import android.graphics.Bitmap
import com.norsanix.app.R
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.saveCroppedImage(
        activity: CameraAndCropActivity
) {
    try {
        val croppedImage: Bitmap? = activity.cropView.result
        if (croppedImage != null) {
            activity.viewModel.saveCroppedImageToFile(croppedImage)
        } else {
            activity.showErrorToast(activity.getString(R.string.image_crop_failed))
        }
    } catch (e: OutOfMemoryError) {
        System.gc()
        activity.showErrorToast(activity.getString(R.string.image_crop_failed))
    }
}
