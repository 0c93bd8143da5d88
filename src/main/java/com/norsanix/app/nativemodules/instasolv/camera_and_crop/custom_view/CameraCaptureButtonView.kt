/*
 * Centers the shutter button in whatever bounds the view gets and sizes it by the shorter side, so
 * a non-square view still draws a true circle. Clicks go to a plain Kotlin lambda.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * The round shutter button of the camera screen: a white ring around a white disc.
 */
class CameraCaptureButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The ring and the disc share one Paint, so onDraw must set the style before each circle.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; strokeWidth = 6f }

    fun setOnCaptureButtonClickListener(listener: (View) -> Unit) {
        setOnClickListener { listener(it) }
    }

    override fun onDraw(canvas: Canvas) {
        // For a 200x120 view the radius is 60. The ring is stroked at 54 (60 minus the 6px
        // stroke), so it covers 51 to 57 and stays inside the bounds. The disc fills to 45, which
        // leaves a 6px gap inside the ring.
        val radius = min(width, height) / 2f
        paint.style = Paint.Style.STROKE
        canvas.drawCircle(width / 2f, height / 2f, radius - paint.strokeWidth, paint)
        paint.style = Paint.Style.FILL
        canvas.drawCircle(width / 2f, height / 2f, radius * 0.75f, paint)
    }
}
