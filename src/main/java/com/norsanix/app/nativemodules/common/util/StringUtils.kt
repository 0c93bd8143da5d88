package com.norsanix.app.nativemodules.common.util

object StringUtils {

    /** True when the text holds more than blanks. */
    fun checkValidString(text: String?): Boolean = !text.isNullOrBlank()
}
