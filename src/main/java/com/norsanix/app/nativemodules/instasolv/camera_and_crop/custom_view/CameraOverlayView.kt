/*
 * Draws a camera viewfinder overlay: a scrim over the whole view, a transparent rounded box cut
 * out at mid-height, a thin outline around that box, four rounded corner brackets just outside it,
 * and a shrinking tap circle after each touch. The view is its own touch listener and hands every
 * event to the PreviewView given through setPreview before handling the event itself. A touch-down
 * stores its position. A release starts an animator that changes rippleRadius and isTapped, and
 * onDraw reads both on each redraw.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop.custom_view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator

import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat

import com.norsanix.app.R
import com.norsanix.app.nativemodules.common.util.toPx

class CameraOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context, attrs, defStyleAttr
), View.OnTouchListener {
    private val animationDuration: Long = 300

    /**
     * Current radius of the outer tap ring; it is rewritten on each animation frame and read by
     * onDraw.
     */
    private var rippleRadius: Int
    private val padding = 24.toPx()
    private val tapRadius = 20.toPx()
    private val halfBoxHeight = 100.toPx()
    private val cornerRadius = 8.toPx().toFloat()
    private val angleCornerRadius = 12.toPx().toFloat()
    /**
     * The animation runs from the larger fromTapCircleRadius down to toTapCircleRadius, so the
     * ring shrinks onto the filled circle drawn at tapRadius.
     */
    private val fromTapCircleRadius: Int
    private val toTapCircleRadius: Int
    /**
     * Corner brackets sit angleOffset outside each box corner, and each of a bracket's two arms is
     * angleLength long.
     */
    private val angleOffset: Int = 10.toPx()
    private val angleLength: Int = 24.toPx()

    private val anglePaint: Paint
    private val boxPaint: Paint
    private val tapRipplePaint: Paint
    private val tapCirclePaint: Paint
    private val scrimPaint: Paint
    private val eraserPaint: Paint

    /**
     * Gates drawing of the tap circles; it is set on release and cleared when the animation
     * reaches its end value.
     */
    private var isTapped = false
    private var tapX = 0f
    private var tapY = 0f
    /**
     * Computed once on the first onDraw from the view size at that moment, then reused on every
     * later draw.
     */
    private var boxRect: RectF? = null

    /**
     * Optional target that receives every touch event first; while it is null, events are handled
     * here only.
     */
    private var previewView: PreviewView? = null


    init {
        this.setOnTouchListener(this)
        // Software layer so the CLEAR xfermode can punch a hole through the scrim
        this.setLayerType(LAYER_TYPE_SOFTWARE, null)
        rippleRadius = 20.toPx()
        toTapCircleRadius = 20.toPx()
        fromTapCircleRadius = 40.toPx()
        anglePaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.functional_blue_4_52A7F9)
            style = Paint.Style.STROKE
            strokeWidth = 4.toPx().toFloat()
            strokeCap = Paint.Cap.ROUND
            pathEffect = CornerPathEffect(angleCornerRadius)
        }

        boxPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.medium_gray)
            style = Paint.Style.STROKE
            strokeWidth = 1.toPx().toFloat()
        }

        tapRipplePaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.translucent_white)
            style = Paint.Style.STROKE
            strokeWidth = 1.toPx().toFloat()
        }

        tapCirclePaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.translucent_white)
            style = Paint.Style.FILL
        }

        scrimPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.camera_scrim_background)
            style = Paint.Style.FILL
        }

        // CLEAR wipes whatever it covers, scrim included, to transparency. Its stroke width
        // matches boxPaint so that it clears exactly the outline's footprint.
        eraserPaint = Paint().apply {
            color = Color.TRANSPARENT
            strokeWidth = boxPaint.strokeWidth
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    /**
     * Animates rippleRadius from fromTapCircleRadius to toTapCircleRadius over animationDuration,
     * speeding up toward the end, and each frame triggers a redraw.
     */
    private fun animateRippleCircle() {
        val animator = ValueAnimator.ofInt(fromTapCircleRadius, toTapCircleRadius).apply {
            duration = animationDuration
            interpolator = AccelerateInterpolator()
            addUpdateListener { animation ->
                rippleRadius = animation.animatedValue as Int
                // The last frame delivers the end value, so the circles are already hidden on that
                // final redraw.
                if (rippleRadius == toTapCircleRadius) {
                    isTapped = false
                }
                invalidate()
            }
        }
        animator.start()
    }

    /**
     * Each corner path is an L shape: it starts angleLength away along one arm, goes to the vertex
     * (x, y), then runs angleLength out along the other arm. For example, with x = 14 and
     * angleLength 24, the horizontal arm ends at x = 38. anglePaint's CornerPathEffect rounds the
     * vertex.
     */
    private fun getLeftBottomPath(x: Float, y: Float): Path {
        return Path().apply {
            moveTo(x, y - angleLength)
            lineTo(x, y)
            lineTo(x + angleLength, y)
        }
    }

    private fun getLeftTopPath(x: Float, y: Float): Path {
        return Path().apply {
            moveTo(x, y + angleLength)
            lineTo(x, y)
            lineTo(x + angleLength, y)
        }
    }

    private fun getRightBottomPath(x: Float, y: Float): Path {
        return Path().apply {
            moveTo(x, y - angleLength)
            lineTo(x, y)
            lineTo(x - angleLength, y)
        }
    }

    private fun getRightTopPath(x: Float, y: Float): Path {
        return Path().apply {
            moveTo(x, y + angleLength)
            lineTo(x, y)
            lineTo(x - angleLength, y)
        }
    }

    /**
     * Order matters: the scrim goes first, then the cutout clears part of it, then the outline and
     * brackets are drawn on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), scrimPaint)
        if (boxRect == null) {
            // The box spans padding to width minus padding horizontally, and halfBoxHeight either
            // side of the vertical middle. For example, a 1000-pixel-tall view with a
            // halfBoxHeight of 200 pixels gives top 300 and bottom 700.
            boxRect = RectF(
                padding.toFloat(),
                (height / 2 - halfBoxHeight).toFloat(),
                (width - padding).toFloat(),
                (height / 2 + halfBoxHeight).toFloat(),
            )
        }
        boxRect?.let {
            // The fill clears the inside. The stroke then clears the band straddling the edge, so
            // the outer half of the gray outline is drawn on transparency rather than over the
            // scrim.
            eraserPaint.style = Paint.Style.FILL
            canvas.drawRoundRect(it, cornerRadius, cornerRadius, eraserPaint)
            eraserPaint.style = Paint.Style.STROKE
            canvas.drawRoundRect(it, cornerRadius, cornerRadius, eraserPaint)
            canvas.drawRoundRect(it, cornerRadius, cornerRadius, boxPaint)
            // Each vertex sits angleOffset outside its box corner, moved up and left for top-left,
            // up and right for top-right, and so on, leaving a gap between the brackets and the
            // outline.
            canvas.drawPath(
                getLeftTopPath(
                    it.left - angleOffset,
                    it.top - angleOffset, // line from bottom
                ),
                anglePaint
            )
            canvas.drawPath(
                getRightTopPath(
                    it.right + angleOffset,
                    it.top - angleOffset,
                ),
                anglePaint
            )
            canvas.drawPath(
                getLeftBottomPath(
                    it.left - angleOffset,
                    it.bottom + angleOffset // line from top
                ),
                anglePaint
            )
            canvas.drawPath(
                getRightBottomPath(it.right + angleOffset, it.bottom + angleOffset),
                anglePaint
            )
        }
        // Draws a ring at the animated radius plus a fixed filled circle, both centered on the
        // last touch-down point.
        if (isTapped) {
            canvas.drawCircle(tapX, tapY, rippleRadius.toFloat(), tapRipplePaint)
            canvas.drawCircle(tapX, tapY, tapRadius.toFloat(), tapCirclePaint)
        }
    }

    /**
     * Forwarding happens before this view's own handling, so the preview sees down, move and up
     * events alike.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        previewView?.dispatchTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                tapX = event.x
                tapY = event.y
                // Returning true on down keeps the rest of the gesture coming to this listener.
                return true
            }

            MotionEvent.ACTION_UP -> {
                isTapped = true
                animateRippleCircle()
            }
        }
        // Up and every other action fall through to the view's default onTouchEvent, and its
        // result becomes the return value.
        return onTouchEvent(event)
    }

    /**
     * Passing null stops the forwarding.
     */
    fun setPreview(previewView: PreviewView?) {
        this.previewView = previewView
    }
}
