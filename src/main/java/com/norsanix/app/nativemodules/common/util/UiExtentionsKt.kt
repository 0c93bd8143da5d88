/*
 * Makes a PopupMenu draw its item icons. From Android Q it calls the platform setter; on older
 * releases it reaches the menu's private mPopup helper through reflection.
 */
@file:JvmName("UiExtentionsKt")

package com.norsanix.app.nativemodules.common.util

import android.os.Build
import android.widget.PopupMenu

fun PopupMenu.forceShowIcon() {
    // From Q onward the platform call is used; the reflective path runs only on older releases.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        setForceShowIcon(true)
    } else {
        try {
            // Only a field named exactly mPopup is used; if none exists, the loop ends and the
            // menu is left unchanged.
            val fields = this::class.java.declaredFields
            for (field in fields) {
                if ("mPopup" == field.name) {
                    field.isAccessible = true
                    val menuPopupHelper = field[this]
                    val classPopupHelper =
                        Class.forName(menuPopupHelper::class.java.name)
                    // javaPrimitiveType makes the lookup match setForceShowIcon(boolean) rather
                    // than a boxed Boolean parameter.
                    val setForceIcons = classPopupHelper.getMethod(
                        "setForceShowIcon",
                        Boolean::class.javaPrimitiveType
                    )
                    setForceIcons.invoke(menuPopupHelper, true)
                    break
                }
            }
        } catch (e: Exception) {
            // Any reflection failure is printed and swallowed, so the menu still opens without
            // icons.
            e.printStackTrace()
        }
    }
}
