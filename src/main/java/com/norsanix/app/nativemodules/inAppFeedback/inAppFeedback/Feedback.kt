/*
 * Holds the single success flag parsed from a feedback endpoint response.
 */
package com.norsanix.app.nativemodules.inAppFeedback.inAppFeedback

data class Feedback(
    val success: Boolean,
)
