/*
 * Describes one badge read by Gson: a title, image URLs for the locked, partially unlocked and
 * unlocked looks, a task with step counts, gems, and a deep link with call-to-action text.
 */
package com.norsanix.app.nativemodules.common.data.model.answerFlow

import com.google.gson.annotations.SerializedName

/**
 * Each property reads the JSON key named in its annotation. gems has no annotation, so Gson uses
 * the property name. shownLevel reads level and has a Kotlin default of 1.
 */
data class NewBadgeListItem(
        @SerializedName("_id")
        val id: String,
        @SerializedName("title_status")
        val titleStatus: Int,
        @SerializedName("title_name")
        val titleName: String,
        @SerializedName("locked_image_url")
        val lockedImageUrl: String,
        @SerializedName("partially_unlocked_image_url")
        val partiallyUnlockedImageUrl: String,
        @SerializedName("unlocked_image_url")
        val unlockedImageUrl: String,
        @SerializedName("background_image_url")
        val backgroundImageUrl: String,
        @SerializedName("ribbon_image_url")
        val ribbonImageUrl: String,
        val gems: Int,
        @SerializedName("unlock_task")
        val unlockTask: String,
        @SerializedName("task_steps")
        val taskSteps: Int,
        @SerializedName("deep_link_url")
        val deepLinkUrl: String,
        @SerializedName("success_message")
        val successMessage: String,
        @SerializedName("CTA_label")
        val ctaLabel: String,
        @SerializedName("task_completed_steps")
        val taskCompletedSteps: Int,
        @SerializedName("level")
        val shownLevel: Int = 1,

        )
