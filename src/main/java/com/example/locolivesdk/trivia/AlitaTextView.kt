/*
 * TextView subclass that reveals text one character at a time on a Handler, debounces clicks and
 * can put drawable ImageSpans in place of a marker substring. animateText and its variants set the
 * shared delay and end action before posting the characterAdder runnable. That runnable grows the
 * visible prefix until the whole string shows, then runs the end action. When inflated from XML,
 * the underline styleable attribute wraps the initial text in HTML underline tags. Other helpers
 * switch the typeface style, build a gradient shader and upper-case spanned text while keeping its
 * spans.
 */
package com.example.locolivesdk.trivia

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Handler
import android.os.SystemClock
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.example.locolivesdk.R
import java.util.Locale

class AlitaTextView : AppCompatTextView {
    private var textShader: Shader? = null
    private var underline = false
    private var shadow = false
    /**
     * Elapsed-realtime timestamp of the last accepted click, used by the 700 ms debounce in
     * setOnClickListener.
     */
    private var mLastClickTime: Long = 0

    /**
     * Full string being animated; characterAdder reads it with !!, so it must be set before that
     * runnable is posted.
     */
    internal var mText: String? = null
    /**
     * Length of the prefix shown on the next tick, reset to 0 each time a new animation starts.
     */
    internal var mIndex: Int = 0
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view, so the
     * ticks run on that thread.
     */
    internal val mHandler: Handler = Handler()
    /**
     * Milliseconds between characters; it persists across calls, so a later animateText(text)
     * reuses the last delay set.
     */
    internal var mDelay: Int = 40
    /**
     * Runs once after the last character appears, or at once when animateText gets blank text; it
     * stays set until another variant replaces or clears it.
     */
    private var endAction: Runnable? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        styleMe(context, attrs)
    }

    /**
     * Handle custom view style attributes
     */
    private fun styleMe(context: Context, attrs: AttributeSet) {
        val themedAttributes = context.obtainStyledAttributes(attrs, R.styleable.AlitaTextView)

        // get underline value
        underline = themedAttributes.getBoolean(R.styleable.AlitaTextView_underline, false)

        // Only the text present at inflation is wrapped; text set later is not underlined by this
        // step.
        if (underline) {
            text = Html.fromHtml("<u>" + text.toString() + "</u>")
        }

        themedAttributes.recycle()
    }

    /**
     * Each tick shows mText[0, mIndex) and then increments mIndex. For "Hi" the ticks show "", "H"
     * and "Hi", and after the third tick mIndex is 3, which exceeds the length 2, so posting stops
     * and endAction runs.
     */
    private val characterAdder = object : Runnable {
        override fun run() {
            text = mText!!.subSequence(0, mIndex++)
            if (mIndex <= mText!!.length) {
                mHandler.postDelayed(this, mDelay.toLong())
            } else {
                mHandler.removeCallbacks(this)
                endAction?.run()
            }
        }
    }

    fun animateText(text: String?) {
        // Cancels any animation already in progress so that two runs never interleave on the same
        // view.
        mHandler.removeCallbacks(characterAdder)
        if (!text.isNullOrBlank()) {
            mText = text
            mIndex = 0
            this.text = ""
            mHandler.postDelayed(characterAdder, mDelay.toLong())
        } else {
            // Null or blank text skips the animation and leaves the current text unchanged, but
            // still fires the end action.
            endAction?.run()
        }
    }

    fun animateText(text: String, endAction: Runnable, delay: Int) {
        mDelay = delay
        this.endAction = endAction
        animateText(text)
    }

    fun animateTextWithCharacterDelay(text: String, delay: Int) {
        mDelay = delay
        // Clears any end action left from an earlier call, whereas the single-argument animateText
        // keeps it.
        endAction = null
        animateText(text)
    }

    fun animateTextWithEndAction(text: String, endAction: Runnable) {
        this.endAction = endAction
        animateText(text)
    }

    fun bold() {
        this.setTypeface(typeface, Typeface.BOLD)
    }

    fun normal() {
        this.setTypeface(typeface, Typeface.NORMAL)
    }

    fun italic() {
        this.setTypeface(typeface, Typeface.BOLD_ITALIC)
    }

    fun isUnderline(): Boolean {
        return underline
    }

    fun setUnderline(underline: Boolean) {
        this.underline = underline
        // Both branches pass the span-free string through Html.fromHtml, so any underline or other
        // styling from earlier is dropped before the new state is applied.
        val endText = text.toString()
        val content = "<u>" + text.toString() + "</u>"
        text = Html.fromHtml(if (underline) content else endText)
    }

    fun isShadow(): Boolean {
        return shadow
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // Clicks within 700 ms of the last accepted click are ignored, and a rejected
                // click does not restart the timer.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 700) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                TAG localLog "Clicked"
                l?.onClick(v)
            }
        })
    }

    fun setShadow(shadow: Boolean, color: Int) {
        this.shadow = shadow
        invalidate()
    }

    fun setDelay(delay: Int) {
        this.mDelay = delay
    }

    fun setSpan(word: String, imageFor: String, @DrawableRes icon: Int) {
        val str = SpannableStringBuilder(word)
        // Only the first occurrence of imageFor is replaced; if it is absent or the drawable
        // cannot be loaded, the view's text is left unchanged.
        val startOfEmoji = word.indexOf(imageFor)
        val image = ContextCompat.getDrawable(context, icon)
        if (image != null && startOfEmoji >= 0) {
            // The icon is sized to a square of the current line height so that it fits inside one
            // line of text.
            image.setBounds(0, 0, lineHeight, lineHeight)
            str.setSpan(ImageSpan(image, ImageSpan.ALIGN_BOTTOM), startOfEmoji, startOfEmoji + imageFor.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setText(str, BufferType.SPANNABLE)
        }
    }

    fun setImageSpan(word: String, @DrawableRes icon: Int) {
        // The two-character marker ":c" in word is the spot the icon replaces.
        setSpan(word, ":c", icon)
    }

    fun setSpanWithTint(word: String, imageFor: String, @DrawableRes icon: Int, @ColorRes color: Int) {
        val str = SpannableStringBuilder(word)
        val startOfEmoji = word.indexOf(imageFor)
        val image = ContextCompat.getDrawable(context, icon)
        if (startOfEmoji >= 0) image?.let {
            // SRC_IN keeps the drawable's shape but replaces its colors with the given color
            // resource.
            it.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN))
            it.setBounds(0, 0, lineHeight, lineHeight)
            str.setSpan(ImageSpan(it, ImageSpan.ALIGN_BOTTOM), startOfEmoji, startOfEmoji + imageFor.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setText(str, BufferType.SPANNABLE)
        }

    }

    fun setColorForShadowedText(@ColorRes color: Int) {
        val height = 60f
        textShader = LinearGradient(2.0f, 0F, 4.0f, height, intArrayOf(
                ContextCompat.getColor(context, color),
                ContextCompat.getColor(context, color),
                ContextCompat.getColor(context, color)
        ), floatArrayOf(0f, 3F, 1F), Shader.TileMode.MIRROR)
        invalidate()
    }

    fun csToUpperCase(cs: Spanned): Spanned {
        // Spans are read before conversion and reapplied at their original offsets with flags 0,
        // so their original flag values are not carried over.
        val spans = cs.getSpans(0, cs.length, Any::class.java)
        // Locale.ENGLISH keeps the result independent of the device locale; for example, "i"
        // becomes "I" rather than the dotted capital used in Turkish.
        val convertedTC = SpannableString(cs.toString().uppercase(Locale.ENGLISH))
        for (span in spans) {
            convertedTC.setSpan(span, cs.getSpanStart(span), cs.getSpanEnd(span), 0)
        }
        return convertedTC
    }

    companion object {
        private const val TAG = "AlitaTextView"
    }
}
