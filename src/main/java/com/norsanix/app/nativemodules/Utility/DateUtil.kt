/*
 * Formats epoch milliseconds as text in the device's default locale and time zone.
 */
package com.norsanix.app.nativemodules.Utility

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateUtil {

    fun getDateFromMilliseconds(milliseconds: Long, pattern: String? = null): String {
        // With the default pattern, 0 ms in a UTC zone gives "01 Jan, 12:00 AM".
        val dateFormat:DateFormat = SimpleDateFormat(pattern?:"dd MMM, hh:mm a",Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliseconds
        return dateFormat.format(calendar.time)
    }

}
