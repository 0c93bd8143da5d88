/*
 * Shows error and plain messages as system toasts, a Toasty custom toast, or Material Snackbars
 * tinted with red app colors. showErrorToast picks the form: it uses showToast when notifications
 * are enabled and a toast is requested. Otherwise it shows a dismissable Snackbar on the caller's
 * view. No state is kept between calls.
 */
package com.norsanix.app.nativemodules.common.util

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.norsanix.app.R
import es.dmoral.toasty.Toasty

object ToastUtils {

    /**
     * The Snackbar gets no action, so it only closes when its long duration ends; the color set on
     * its view replaces the default background.
     */
    fun showErrorSnackBar(context: Context, message: String, view: View) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(context, R.color.accent_red_1_F03636))
        snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.white))
        snackbar.show()
    }

    fun showErrorToasty(
        context: Context,
        message: String,
        iconToast: Boolean = false
    ) {
        // iconToast decides whether the red cross drawable is drawn, and by default it is hidden;
        // text is always white on the red tint, shown for the short duration.
        Toasty.custom(
            context,
            message,
            ContextCompat.getDrawable(context, R.drawable.moe_rich_push_light_cross),
            ContextCompat.getColor(context, R.color.accent_red_3_FD3844),
            ContextCompat.getColor(context, R.color.white),
            Toast.LENGTH_SHORT,
            iconToast,
            true
        ).show()
    }


    /**
     * Show a toast or a SnackBar case request to show the toast fails
     * Default view is given as null, provide view if toast fails
     */
    fun showErrorToast(
        context: Context,
        message: String,
        view: View? = null,
        actionText: String = context.getString(R.string.ok),
        duration: Int = Toast.LENGTH_LONG,
        isToast: Boolean = true
    ) {
        // If isToast is true but notifications are disabled, control falls to the last branch, so
        // a Snackbar appears only when a view was passed; with view null nothing is shown at all.
        val notificationManager = NotificationManagerCompat.from(context)

        if (notificationManager.areNotificationsEnabled() && isToast) {
            showToast(context, message, duration)
        } else if (view != null && !isToast) {
            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            // The action button only dismisses, letting the user close the bar early; the duration
            // parameter applies to the toast branch only.
            snackbar.setAction(actionText) { snackbar.dismiss() }
            snackbar.view.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.accent_red_6_952D2D
                )
            )
            snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.white))
            snackbar.show()
        } else if (view != null) {
            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            snackbar.setAction(actionText) { snackbar.dismiss() }
            snackbar.view.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.accent_red_6_952D2D
                )
            )
            snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.white))
            snackbar.show()
        }
    }

    /**
     * Show toast message
     */
    fun showToast(context: Context, textToShow: String, duration: Int = Toast.LENGTH_SHORT) {
        // duration is passed straight to Toast.makeText, which expects Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        return Toast.makeText(context, textToShow, duration).show()
    }
}
