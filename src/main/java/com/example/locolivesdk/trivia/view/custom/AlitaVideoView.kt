/*
 * Hosts video in a FrameLayout that either stretches toward a 16:9 crop or is drawn inside a
 * circle. Each size change runs getCropScale, which stores scale and, outside circle mode, applies
 * it to scaleY. setPath switches circle mode: leaving it applies scale on both axes, and entering
 * it resets both to 1. In circle mode dispatchDraw clips the children to clipPath, which init
 * builds once.
 */
package com.example.locolivesdk.trivia.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import com.example.locolivesdk.trivia.toPixel
import kotlin.math.min

class AlitaVideoView : FrameLayout {
    private var mPaint: Paint ?= null
    private var clipPath: Path ?= null
    private var circleMode = false

    var w = 41
    var scale = 1f

    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    // Scales the view vertically so a 16:9 video fills it, capped at 1.2. In circle mode the scale
    // is only stored; setPath(false) applies it.
    private fun getCropScale(w: Int, h: Int) {

        // Example: w=1080 and h=1800 give 1.667 < 1.778, so scale = 1920/1800 ≈ 1.067; height
        // already equals h once onSizeChanged runs.
        if ((h/w.toFloat()) < 16f/9f){
            scale = (w*16f/9f)/height
        }else{
            scale = (h*9f/16f)/width
        }
        scale = min(scale,1.2f)
        Log.d("Scale", "" + scale.toString())
        if (!circleMode) scaleY = scale
    }

    private fun init() {
        mPaint = Paint()
        mPaint?.isAntiAlias = true
        mPaint?.style = Paint.Style.FILL
        mPaint?.color = Color.BLACK
        clipPath = Path()
        // The path is built once, from w's value at construction. The circle spans 0..2*w.toPixel()
        // on both axes.
        clipPath?.addCircle(w.toPixel().toFloat(), w.toPixel().toFloat(), w.toPixel().toFloat(), Path.Direction.CW)
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (circleMode) {
            // Clipping comes before both the black fill and the children, so everything lands
            // inside the circle and the fill shows wherever the video leaves gaps.
            canvas.clipPath(clipPath!!)
            canvas.drawCircle(w.toPixel().toFloat(), w.toPixel().toFloat(), w.toPixel().toFloat(), mPaint!!)
        }
        super.dispatchDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        getCropScale(w,h)
    }

    fun setPath(set: Boolean) {
        circleMode = set
        if(!set){
            scaleX = scale
            scaleY = scale
        }else{
            scaleX = 1f
            scaleY = 1f
        }
        invalidate()
    }
}
