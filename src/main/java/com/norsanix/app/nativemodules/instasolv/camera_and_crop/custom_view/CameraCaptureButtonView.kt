package com.norsanix.app.nativemodules.instasolv.camera_and_crop.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The shutter button of the camera screen: a click on it hands the view to the capture listener.
 */
class CameraCaptureButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun setOnCaptureButtonClickListener(listener: (View) -> Unit) {
        setOnClickListener { listener(it) }
    }
}
