/*
 * Extension helpers animate a View's alpha, vertical translation or height, mostly through
 * ViewPropertyAnimator; expand uses a custom Animation instead. Fade-in and slide-in helpers make
 * the view visible before animating, while fade-out and slide-out helpers set visibility in their
 * end action. Optional onEnd callbacks let steps be chained, as animateViewChange and
 * fadeAnimation do. Durations are in milliseconds.
 */
@file:JvmName("ViewAnimationUtilKt")

package com.norsanix.app.nativemodules.common.util

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

fun animateAlpha(view: View, from: Float, to: Float, duration: Long) {
    // Setting alpha first makes the fade start at from, whatever the current opacity.
    view.alpha = from
    view.animate().alpha(to).setDuration(duration).start()
}

/**
 * The steps run in sequence: this view fades out and becomes INVISIBLE, then other slides in, then
 * onEnd fires.
 */
fun View.animateViewChange(other: View, onEnd: (() -> Unit)? = null) {
    fadOutAnimation {
        other.slideInFromBottom {
            onEnd?.invoke()
        }
    }
}

fun View.expand() {
    // The parent must be a View; measuring at its exact width with unbounded height yields the
    // full content height.
    val matchParentMeasureSpec =
        View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY)
    val wrapContentMeasureSpec =
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(matchParentMeasureSpec, wrapContentMeasureSpec)
    val targetHeight = measuredHeight

    // Start from a non-zero height
    layoutParams.height = 1
    visibility = View.VISIBLE
    val expandAnimation: Animation = object : Animation() {
        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation?
        ) {
            // Height grows linearly, e.g. targetHeight 200 at interpolatedTime 0.5 gives 100; on
            // the last frame it switches to WRAP_CONTENT so later content changes still resize the
            // view.
            this@expand.layoutParams.height =
                if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
            this@expand.requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // Duration of 2ms per dp of height
    expandAnimation.duration = (targetHeight / context.resources
        .displayMetrics.density)
        .toLong() * 2
    // Example: targetHeight 300 px at density 2.0 is 150 dp, giving 300 ms; the dp value is
    // truncated before doubling.
    startAnimation(expandAnimation)
}

fun View.fadInAnimation(
    duration: Long = 300L,
    marginMultiplier: Int = 1,
    onEnd: (() -> Unit)? = null
) {
    alpha = 0f
    visibility = View.VISIBLE
    // translationY is an absolute target, so the view settles 20 px per multiplier above its
    // layout position.
    animate()
        .alpha(1f)
        .translationY(-20f * marginMultiplier)
        .setDuration(duration)
        .withEndAction {
            onEnd?.invoke()
        }
}

fun View.fadOutAnimation(
    duration: Long = 300L,
    goneOrInvisible: Int = View.INVISIBLE,
    marginMultiplier: Int = 1,
    onEnd: (() -> Unit)? = null
) {
    // The view ends 20 px per multiplier below its layout position, the mirror of fadInAnimation's
    // offset.
    animate()
        .alpha(0f)
        .translationY(20f * marginMultiplier)
        .setDuration(duration)
        .withEndAction {
            visibility = goneOrInvisible
            onEnd?.invoke()
        }
}

fun View.fadeAnimation(
    duration: Long = 100L,
    work: () -> Unit
) {
    // work runs while the view is hidden, with INVISIBLE keeping its layout space, and the view
    // then fades back in with the same duration.
    fadOutAnimation(duration) {
        work.invoke()
        fadInAnimation(duration)
    }
}

fun View.fadeInFadeOutTransition(
    duration: Long = 300L
) {
    // The view always ends fully opaque; starting at half opacity gives a softer transition than
    // fadeInGone.
    alpha = .5f
    visibility = View.VISIBLE
    animate()
        .alpha(1f)
        .setDuration(duration)
}

fun View.fadeInGone(
    duration: Long = 300L
) {
    alpha = 0f
    visibility = View.VISIBLE
    animate()
        .alpha(1f)
        .setDuration(duration)
}

fun View.fadeOutGone(
    duration: Long = 300L
) {
    animate()
        .alpha(0f)
        .setDuration(duration)
        .withEndAction {
            // GONE removes the view from layout once it is fully transparent.
            visibility = View.GONE
        }
}

fun View.slideInFromBottom(
    duration: Long = 100L,
    onEnd: (() -> Unit)? = null
) {
    visibility = View.VISIBLE
    animate().translationYBy(-300f).translationY(0f)
        .setDuration(duration).withEndAction {
            onEnd?.invoke()
        }.start()
}

fun View.slideInFromTop(
    duration: Long = 100L,
    onEnd: (() -> Unit)? = null
) {
    visibility = View.VISIBLE
    animate().translationYBy(height.toFloat()).translationY(0f)
        .setDuration(duration).withEndAction {
            onEnd?.invoke()
        }.start()
}

fun View.slideOutToBottom(
    duration: Long = 100L,
    onEnd: (() -> Unit)? = null
) {
    animate().translationYBy(300f).translationY(300f).setDuration(duration)
        .withEndAction {
            // Visibility changes only after the slide finishes, and onEnd runs after that.
            visibility = View.GONE
            onEnd?.invoke()
        }
}

fun View.slideOutToTop(
    duration: Long = 100L,
    onEnd: (() -> Unit)? = null
) {
    animate().translationYBy(-300f).translationY(300f).setDuration(duration)
        .withEndAction {
            visibility = View.GONE
            onEnd?.invoke()
        }
}
