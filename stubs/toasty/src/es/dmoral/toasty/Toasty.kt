// Stand-in for Toasty (es.dmoral.toasty, not served): a platform Toast with a tinted, rounded
// background, a text colour and an optional start icon.
package es.dmoral.toasty

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

object Toasty {
    @JvmStatic
    fun custom(
        context: Context,
        message: CharSequence,
        icon: Drawable?,
        tintColor: Int,
        textColor: Int,
        duration: Int,
        withIcon: Boolean,
        shouldTint: Boolean
    ): Toast {
        val density = context.resources.displayMetrics.density
        val padding = (12 * density).toInt()
        val text = TextView(context).apply {
            this.text = message
            setTextColor(textColor)
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            compoundDrawablePadding = padding
            if (shouldTint) {
                background = GradientDrawable().apply {
                    setColor(tintColor)
                    cornerRadius = 24 * density
                }
            }
            // With withIcon true and a null icon this stub just shows no icon; Toasty throws an
            // IllegalArgumentException.
            if (withIcon && icon != null) {
                val tinted = icon.mutate()
                if (shouldTint) tinted.setTint(textColor)
                setCompoundDrawablesWithIntrinsicBounds(tinted, null, null, null)
            }
        }
        return Toast(context).apply {
            @Suppress("DEPRECATION")
            view = text
            this.duration = duration
        }
    }
}
