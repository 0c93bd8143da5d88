// Stand-in for the arc-animation library (io.codetail.animation.arcanimator, not served): moves a view's
// centre along a circular arc of the given angle to an end point, as a nineoldandroids animator.
package io.codetail.animation.arcanimator

import android.view.View
import com.nineoldandroids.animation.ValueAnimator
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin
import kotlin.math.tan

class ArcAnimator private constructor(view: View, endX: Float, endY: Float, degree: Float, side: Side) : ValueAnimator() {

    init {
        val startX = view.x + view.width / 2f
        val startY = view.y + view.height / 2f
        val chord = hypot(endX - startX, endY - startY)
        val sweep = Math.toRadians(degree.toDouble())
        // Centre of the circle: on the chord's perpendicular bisector, on the side the arc bends away from.
        val offset = if (chord == 0f) 0.0 else chord / 2 / tan(sweep / 2)
        val sign = if (side == Side.RIGHT) 1 else -1
        val centreX = (startX + endX) / 2 - sign * offset * (endY - startY) / chord.coerceAtLeast(1f)
        val centreY = (startY + endY) / 2 + sign * offset * (endX - startX) / chord.coerceAtLeast(1f)
        val radius = hypot(startX - centreX, startY - centreY)
        val from = atan2(startY - centreY, startX - centreX)
        var delta = atan2(endY - centreY, endX - centreX) - from
        if (delta > PI) delta -= 2 * PI
        if (delta < -PI) delta += 2 * PI
        setFloatValues(0f, 1f)
        addUpdateListener { animation ->
            val angle = from + delta * animation.animatedFraction
            view.x = (centreX + radius * cos(angle)).toFloat() - view.width / 2f
            view.y = (centreY + radius * sin(angle)).toFloat() - view.height / 2f
        }
    }

    companion object {
        @JvmStatic
        fun createArcAnimator(view: View, endX: Float, endY: Float, degree: Float, side: Side) =
            ArcAnimator(view, endX, endY, degree, side)
    }
}
