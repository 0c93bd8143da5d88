/*
 * Small helpers used across the trivia screens: resource lookups through a Context, visibility
 * toggles, Picasso image loading, formatting of times and of amounts kept in hundredths, and a
 * circular reveal animation. The date helpers work together: getFormattedDateArray labels a
 * timestamp as today, as tomorrow (through getTomorrow and isSameDay) or with a full date. They
 * read the device clock, time zone and locale at call time.
 */
package com.example.locolivesdk.trivia

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.example.locolivesdk.R
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Context.color(colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

/**
 * Throws if the resource yields no drawable, because of the !! assertion.
 */
fun Context.image(drawableRes: Int): Drawable {
    return ContextCompat.getDrawable(this, drawableRes)!!
}

fun Context.text(stringRes: Int): String {
    return resources.getString(stringRes)
}
/**
 * Returns false for null and for an empty string; a string of only spaces still counts as valid.
 */
fun isValid(string: String?): Boolean {
    return string?.isNotEmpty() == true
}

fun Int.toPixel(): Int {
    return AndroidUtils.dpToPixels(this)
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}


fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

/**
 * Returns true for both INVISIBLE and GONE.
 */
fun View.isNotVisible(): Boolean {
    return visibility != View.VISIBLE
}

/**
 * The color argument is a resource id, resolved here. SRC_IN paints that color over the image's
 * opaque pixels and keeps its alpha.
 */
fun ImageView.tint(color: Int) {
    setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
}

/**
 * A null path leaves the view's current image in place, which matters when views are reused.
 */
fun ImageView.loadCircular(path: String?) {
    if (path != null) {
        Picasso.get().load(path).transform(CircleTransform()).into(this)
    }
}

fun ImageView.loadCenterCrop(path: String?) {
    if (path != null) {
        Picasso.get().load(path).into(this)
    }
}

fun ImageView.load(path: String?, cache: Boolean = false) {
    if (path != null) {
        Picasso.get().load(path).into(this)
    }
}
/**
 * Returns a pair of time and day label, and never null in this code. The time is 12-hour with
 * AM/PM taken from the 24-hour hour, so 14:05 gives "02:05 PM" and 00:30 gives "12:30 AM". The
 * label is the today or tomorrow string, otherwise the date in MMM dd, yyyy form.
 */
fun Long.getFormattedDateArray(c: Context): Array<String>? {
    val date = Date(this)
    val todayString = c.getString(R.string.today)
    val tomorrowString = c.getString(R.string.tomorrow)
    val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
    val timeFormat = SimpleDateFormat("hh:mm", Locale.ENGLISH)

    val amPmFormat: SimpleDateFormat = SimpleDateFormat("HH", Locale.ENGLISH)
    val amPm: String = if (amPmFormat.format(date).toInt() >= 12) "PM" else "AM"
    if (DateUtils.isToday(date.time)) {
        return arrayOf(timeFormat.format(date) + " " + amPm, todayString)
    } else if (date.isSameDay(getTomorrow())) {
        return arrayOf(timeFormat.format(date) + " " + amPm, tomorrowString)
    }
    return arrayOf(timeFormat.format(date) + " " + amPm, dateFormat.format(date))
}
/**
 * Compares year and day of year in the default time zone, so two moments on the same calendar day
 * match whatever their times.
 */
fun Date.isSameDay(d2: Date): Boolean {
    val cal1 = Calendar.getInstance()
    val cal2 = Calendar.getInstance()
    cal1.time = this
    cal2.time = d2
    return cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) &&
            cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
}
/**
 * The current moment plus one day, time of day kept; the tomorrow check uses only its day.
 */
fun getTomorrow(): Date = Calendar.getInstance()
    .apply {
        add(Calendar.DAY_OF_YEAR, 1)
    }.time
/**
 * Divides by 100 and keeps two decimals, so 12345 gives "123.45". The default locale decides the
 * decimal separator.
 */
fun Long.toRupeeForEvents(): String {
    return String.format("%.2f", this / 100f)
}

fun isNullOrEmpty(string: String?): Boolean {
    return string == null || string.isEmpty()
}
fun now(): Long {
    return System.currentTimeMillis()
}

/**
 * Circular reveal of this view around (centerX, centerY): grows from startRadius to the distance to
 * (maxX, maxY) when show is true, shrinks back to startRadius otherwise; onEnd runs when it ends.
 */
fun View.reveal(
    show: Boolean, duration: Int, onEnd: Runnable,
    centerX: Int, centerY: Int, maxX: Int, maxY: Int, startRadius: Float
): Animator {
    // The radius is the length of (maxX, maxY) taken as an offset, so 300 and 400 give 500.
    val fullRadius = Math.hypot(maxX.toDouble(), maxY.toDouble()).toFloat()
    val animator = ViewAnimationUtils.createCircularReveal(
        this, centerX, centerY, if (show) startRadius else fullRadius, if (show) fullRadius else startRadius
    )
    animator.duration = duration.toLong()
    // onAnimationEnd also runs after a cancel, so onEnd fires whether the reveal finishes or is
    // cancelled.
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            onEnd.run()
        }
    })
    animator.start()
    // Returned already started, so the caller can cancel it.
    return animator
}
