/*
 * Groups a badge response into three nullable lists, and only the new achievements list holds full
 * badge items.
 */
package com.norsanix.app.nativemodules.common.data.model.answerFlow

import com.google.gson.annotations.SerializedName

/**
 * The other two lists hold plain strings. Any list may be null, so callers must check before using
 * it.
 */
data class NewBadgeResponse(
        @SerializedName("completed_achievements")
        val completedAchievements: List<String>? = null,
        @SerializedName("new_achievements")
        val newAchievements: List<NewBadgeListItem>? = null,
        @SerializedName("not_notified_achievements")
        val notNotifiedAchievements: List<String>? = null
)
