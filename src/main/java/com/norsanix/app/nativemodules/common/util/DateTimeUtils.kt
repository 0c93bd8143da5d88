package com.norsanix.app.nativemodules.common.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateTimeUtils {

    /** The server's ISO-8601 UTC forms, with and without milliseconds. */
    private val ISO_PATTERNS = listOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'")

    /**
     * Milliseconds from the given ISO date until now; 0 when the date cannot be read.
     */
    fun getTimeElapsedInMilliSeconds(isoDate: String?): Long {
        if (isoDate.isNullOrBlank()) return 0
        for (pattern in ISO_PATTERNS) {
            val format = SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
            try {
                val date = format.parse(isoDate) ?: continue
                return System.currentTimeMillis() - date.time
            } catch (e: ParseException) {
                // try the next form
            }
        }
        return 0
    }

    /**
     * A relative time in its largest whole unit: "2d ago", "3h ago", "5m ago", "10s ago";
     * under a second (or in the future) it is "Just now".
     */
    fun convertMilliSecondsToDHMS(milliSeconds: Long): String {
        val days = TimeUnit.MILLISECONDS.toDays(milliSeconds)
        val hours = TimeUnit.MILLISECONDS.toHours(milliSeconds)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(milliSeconds)
        return when {
            days > 0 -> "${days}d ago"
            hours > 0 -> "${hours}h ago"
            minutes > 0 -> "${minutes}m ago"
            seconds > 0 -> "${seconds}s ago"
            else -> "Just now"
        }
    }
}
