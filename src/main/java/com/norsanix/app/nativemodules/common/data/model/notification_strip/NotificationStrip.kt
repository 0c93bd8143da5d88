/*
 * Maps one notification strip JSON object through Gson into Kotlin properties that are declared
 * non-null and have no defaults.
 */
package com.norsanix.app.nativemodules.common.data.model.notification_strip

import com.google.gson.annotations.SerializedName

/**
 * The JSON key desc fills subTitle, while every other property keeps its key's name.
 */
data class NotificationStrip(
    @SerializedName("count") val count: Int,
    @SerializedName("title") val title: String,
    @SerializedName("desc") val subTitle: String,
    @SerializedName("imageUrls") val imageUrls: List<String>,
    @SerializedName("notificationType") val notificationType: Int,
    @SerializedName("questionIds") val questionIds: List<String>
)
