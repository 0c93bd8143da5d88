/*
 * Converts the sensor's raw device tilt into a display rotation. It applies that rotation to the
 * activity's preview and, when one exists, to its image capture. Both are updated each time the
 * orientation reading changes.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop

import android.annotation.SuppressLint
import android.view.OrientationEventListener
import android.view.Surface

class ActivityOrientationListener(private val activity: CameraAndCropActivity) :
    OrientationEventListener(activity) {

    @SuppressLint("UnsafeExperimentalUsageError")
    override fun onOrientationChanged(orientation: Int) {
        // Each 90-degree band maps to the opposite Surface rotation. For example, 100 falls in
        // 45..134 and gives ROTATION_270. Readings of 320, 10 or the flat-device value -1 fall to
        // ROTATION_0.
        val rotation = when (orientation) {
            in 45..134 -> Surface.ROTATION_270
            in 135..224 -> Surface.ROTATION_180
            in 225..314 -> Surface.ROTATION_90
            else -> Surface.ROTATION_0
        }

        // The preview is only set once the camera has been bound
        try {
            activity.preview.targetRotation = rotation
        } catch (e: UninitializedPropertyAccessException) {
        }

        if (activity.imageCapture != null) {
            activity.imageCapture?.targetRotation = rotation
        }
    }
}
