/*
 * A video solution whose video_url is required and whose thumbnail_url may be null; @Parcelize
 * lets it travel in Intents and Bundles.
 */
package com.norsanix.app.nativemodules.common.data.model.instantMatch

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SimilarVideoSolution(
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String?,
    @SerializedName("video_url")
    val videoUrl: String
) : Parcelable
