/*
 * Counters attached to a user, mapped from JSON by Gson; each defaults to zero.
 */
package com.example.locolivesdk.trivia.model

import com.google.gson.annotations.SerializedName

data class Stats(
    @SerializedName("totalViewCount") var totalViewCount: Long = 0,
    @SerializedName("streamCount") var streamCount: Long = 0,
    @SerializedName("followersCount") var followersCount: Long = 0,
)
