@file:JvmName("UiExtentionsKt")

package com.norsanix.app.nativemodules.common.util

import android.os.Build
import android.widget.PopupMenu
import com.google.android.exoplayer2.mediacodec.g_2

fun PopupMenu.forceShowIcon() {
    // From Q onward g_2.h(this) is called; the reflective path runs only on older releases.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        g_2.h(this)
    } else {
        try {
            val fields = this::class.java.declaredFields
            for (field in fields) {
                // Looks up the private mPopup field and reflectively calls setForceShowIcon(true)
                // on it, stopping at the first match.
                if ("mPopup" == field.name) {
                    field.isAccessible = true
                    val menuPopupHelper = field[this]
                    val classPopupHelper =
                        Class.forName(menuPopupHelper::class.java.name)
                    val setForceIcons = classPopupHelper.getMethod(
                        "setForceShowIcon",
                        Boolean::class.javaPrimitiveType
                    )
                    setForceIcons.invoke(menuPopupHelper, true)
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
