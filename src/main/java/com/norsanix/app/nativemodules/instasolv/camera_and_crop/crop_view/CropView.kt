/*
 * Keeps the crop box as fractions 0..1 of the quarter-turned image and maps it to screen pixels
 * through imageRect on every draw and touch; result maps the same fractions to bitmap pixels. A
 * touch near an edge drags that edge, and near a corner drags two. A touch inside the box moves it
 * whole, always within the image and never thinner than MIN_SIZE. Quarter turns and reset also
 * zero the fine angle and reset the box; setRotation changes only the angle.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop.crop_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Shows a bitmap with a movable crop box. The image turns by quarter turns and by a fine angle
 * (the slider writes [setRotation]; the view itself never turns). The box is kept in fractions of
 * the turned image, so [result] crops the same region whatever the view's size.
 */
class CropView(context: Context) : View(context) {

    interface ZoomChangeListener {
        fun onZoomChanged(zoomLevel: Float?, previousZoomLevel: Float?)
    }

    interface CropBoxMovedListener {
        fun onCropBoxMoved()
    }

    private var bitmap: Bitmap? = null
    private var quarterTurns = 0
    private var fineAngle = 0f
    private var freeform = true
    private var fromGallery = true
    private var showHand = true
    private var rotating = false
    private val box = RectF(0f, 0f, 1f, 1f)
    private var tooltipView: View? = null
    private var zoomChangeListener: ZoomChangeListener? = null
    private var cropBoxMovedListener: CropBoxMovedListener? = null

    private val scrimPaint = Paint().apply { color = Color.argb(140, 0, 0, 0) }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 3f
    }
    private var dragEdges = 0
    private var lastX = 0f
    private var lastY = 0f

    fun setZoomChangeListener(listener: ZoomChangeListener) {
        zoomChangeListener = listener
    }

    fun setCropBoxMovedListener(listener: CropBoxMovedListener) {
        cropBoxMovedListener = listener
    }

    fun setTooltipView(view: View) {
        tooltipView = view
    }

    fun setBitmap(bmp: Bitmap, rotation: Int, b1: Boolean, b2: Boolean) {
        bitmap = bmp
        // floorMod keeps the count in 0..3 even for negative input: -90 gives -1, then 3; 270
        // gives 3. Integer division drops partial turns, so 45 gives 0.
        quarterTurns = Math.floorMod(rotation / 90, 4)
        fineAngle = 0f
        // The box is reset from the last gallery choice stored in fromGallery.
        setInitialAspectRatio(fromGallery)
    }

    fun setFreeform(freeform: Boolean) {
        this.freeform = freeform
    }

    /** A gallery image is offered whole; a photo starts from the middle band the camera framed. */
    fun setInitialAspectRatio(selectedFromGallery: Boolean) {
        fromGallery = selectedFromGallery
        // For a photo, the box spans 5%..95% of the width and 25%..75% of the height.
        if (selectedFromGallery) box.set(0f, 0f, 1f, 1f) else box.set(0.05f, 0.25f, 0.95f, 0.75f)
        invalidate()
    }

    fun removeCropHand() {
        showHand = false
        invalidate()
    }

    fun hideTooltipAndHand() {
        tooltipView?.visibility = GONE
        removeCropHand()
    }

    fun rePositionTooltip(view: View) {
        val shown = imageRect()
        // Puts the tooltip's bottom on the crop box's top edge, but never above the view. For
        // example, top 100, box.top 0.25 and height 800 give 300; a tooltip 120 tall goes to 180.
        view.translationY = max(0f, shown.top + box.top * shown.height() - view.height)
    }

    fun onRotationBegan() {
        rotating = true
        invalidate()
    }

    fun onRotationEnded() {
        rotating = false
        invalidate()
    }

    fun rotate90Degrees() {
        quarterTurns = (quarterTurns + 1) % 4
        fineAngle = 0f
        setInitialAspectRatio(fromGallery)
    }

    fun reset() {
        quarterTurns = 0
        fineAngle = 0f
        setInitialAspectRatio(fromGallery)
    }

    override fun setRotation(rotation: Float) {
        // Overriding View.setRotation means the slider turns only the drawn image; the view and
        // its touch coordinates stay upright.
        fineAngle = rotation
        invalidate()
    }

    override fun getRotation(): Float = fineAngle

    /** The turned image, cropped to the box; null before an image is set. */
    val result: Bitmap?
        get() {
            val turned = turnedBitmap() ?: return null
            // Fractions become pixels, clamped so at least one pixel is kept inside the bitmap.
            // For example, a 1000 px wide image with the box at 0.05..0.95 gives left 50 and width
            // 900.
            val left = (box.left * turned.width).toInt().coerceIn(0, turned.width - 1)
            val top = (box.top * turned.height).toInt().coerceIn(0, turned.height - 1)
            val width = (box.width() * turned.width).toInt().coerceIn(1, turned.width - left)
            val height = (box.height() * turned.height).toInt().coerceIn(1, turned.height - top)
            return Bitmap.createBitmap(turned, left, top, width, height)
        }

    private fun turnedBitmap(): Bitmap? {
        val bmp = bitmap ?: return null
        val angle = quarterTurns * 90f + fineAngle
        if (angle == 0f) return bmp
        val matrix = Matrix().apply { postRotate(angle) }
        val turned = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
        // Quarter turns alone give a bitmap with exactly swapped sides, so the box fractions apply
        // directly.
        if (fineAngle == 0f) return turned
        // The box is a fraction of the quarter-turned frame, centred in the larger turned bitmap.
        val sideways = quarterTurns % 2 == 1
        // A fine angle makes the bitmap a larger bounding box, so its middle is cut to the
        // quarter-turned size. For example, 1000×500 turned 10° is about 1072×666, and the centred
        // 1000×500 is kept.
        val w = min(if (sideways) bmp.height else bmp.width, turned.width)
        val h = min(if (sideways) bmp.width else bmp.height, turned.height)
        return Bitmap.createBitmap(turned, (turned.width - w) / 2, (turned.height - h) / 2, w, h)
    }

    /** Where the turned image is drawn: fitted and centred in the view. */
    private fun imageRect(): RectF {
        val bmp = bitmap ?: return RectF()
        val sideways = quarterTurns % 2 == 1
        val w = if (sideways) bmp.height.toFloat() else bmp.width.toFloat()
        val h = if (sideways) bmp.width.toFloat() else bmp.height.toFloat()
        // Fits the whole image inside the view. For example, a 1080×1920 view with a sideways
        // 4000×3000 bitmap (3000×4000 turned) gives scale 0.36, a 1080×1440 image and top 240.
        val scale = min(width / w, height / h)
        val left = (width - w * scale) / 2
        val top = (height - h * scale) / 2
        return RectF(left, top, left + w * scale, top + h * scale)
    }

    override fun onDraw(canvas: Canvas) {
        val bmp = bitmap ?: return
        val shown = imageRect()
        canvas.save()
        canvas.rotate(quarterTurns * 90f + fineAngle, shown.centerX(), shown.centerY())
        val sideways = quarterTurns % 2 == 1
        // The bitmap is drawn at its unturned size around the centre; after the canvas turn it
        // fills the shown rect.
        val drawW = if (sideways) shown.height() else shown.width()
        val drawH = if (sideways) shown.width() else shown.height()
        val dst = RectF(shown.centerX() - drawW / 2, shown.centerY() - drawH / 2,
            shown.centerX() + drawW / 2, shown.centerY() + drawH / 2)
        canvas.drawBitmap(bmp, null, dst, null)
        canvas.restore()
        val crop = RectF(shown.left + box.left * shown.width(), shown.top + box.top * shown.height(),
            shown.left + box.right * shown.width(), shown.top + box.bottom * shown.height())
        // Four scrim strips surround the box without overlapping: full-width strips above and
        // below, and side strips only between them.
        canvas.drawRect(0f, 0f, width.toFloat(), crop.top, scrimPaint)
        canvas.drawRect(0f, crop.bottom, width.toFloat(), height.toFloat(), scrimPaint)
        canvas.drawRect(0f, crop.top, crop.left, crop.bottom, scrimPaint)
        canvas.drawRect(crop.right, crop.top, width.toFloat(), crop.bottom, scrimPaint)
        canvas.drawRect(crop, linePaint)
        // The thirds grid appears only between onRotationBegan and onRotationEnded.
        if (rotating) {
            for (i in 1..2) {
                val x = crop.left + crop.width() * i / 3
                val y = crop.top + crop.height() * i / 3
                canvas.drawLine(x, crop.top, x, crop.bottom, linePaint)
                canvas.drawLine(crop.left, y, crop.right, y, linePaint)
            }
        }
        if (showHand) canvas.drawCircle(crop.right, crop.bottom, 24f, linePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val shown = imageRect()
        // With no bitmap or a zero-size view, no touch is handled.
        if (shown.isEmpty) return false
        val fx = (event.x - shown.left) / shown.width()
        val fy = (event.y - shown.top) / shown.height()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The 48 px grab zone is turned into a fraction of the width; the vertical zone is
                // scaled by width/height so it is also 48 px. For example, 960 px wide gives 0.05.
                val slop = 48f / shown.width()
                dragEdges = (if (abs(fx - box.left) < slop) LEFT else 0) or
                    (if (abs(fx - box.right) < slop) RIGHT else 0) or
                    (if (abs(fy - box.top) < slop * shown.width() / shown.height()) TOP else 0) or
                    (if (abs(fy - box.bottom) < slop * shown.width() / shown.height()) BOTTOM else 0)
                // A whole-box move starts only when no edge was hit and the touch is inside the
                // box.
                if (dragEdges == 0 && box.contains(fx, fy)) dragEdges = MOVE
                removeCropHand()
            }
            MotionEvent.ACTION_MOVE -> {
                moveBox(fx - lastX, fy - lastY)
                cropBoxMovedListener?.onCropBoxMoved()
            }
        }
        // The last point is stored on every event, so each move applies only the change since the
        // previous one.
        lastX = fx
        lastY = fy
        return dragEdges != 0
    }

    private fun moveBox(dx: Float, dy: Float) {
        if (dragEdges == MOVE) {
            // The offset is clamped so the box keeps its size and stays within 0..1.
            box.offset(dx.coerceIn(-box.left, 1f - box.right), dy.coerceIn(-box.top, 1f - box.bottom))
        } else {
            // Each edge stays within 0..1 and at least MIN_SIZE from its opposite. For example,
            // with right at 0.5, left cannot pass 0.4.
            if (dragEdges and LEFT != 0) box.left = (box.left + dx).coerceIn(0f, box.right - MIN_SIZE)
            if (dragEdges and RIGHT != 0) box.right = (box.right + dx).coerceIn(box.left + MIN_SIZE, 1f)
            if (dragEdges and TOP != 0) box.top = (box.top + dy).coerceIn(0f, box.bottom - MIN_SIZE)
            if (dragEdges and BOTTOM != 0) box.bottom = (box.bottom + dy).coerceIn(box.top + MIN_SIZE, 1f)
        }
        invalidate()
    }

    private companion object {
        /**
         * Edge bits are ORed together, so a corner grab moves two edges; MOVE is only used on its
         * own.
         */
        const val LEFT = 1
        const val RIGHT = 2
        const val TOP = 4
        const val BOTTOM = 8
        const val MOVE = 16
        const val MIN_SIZE = 0.1f
    }
}
