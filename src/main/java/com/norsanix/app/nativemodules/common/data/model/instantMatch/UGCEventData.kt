/*
 * Holds one JSON record of match statistics for Gson to fill: an optional origin string plus
 * nullable integer counts of groups, relative, exact, diagram and total matches processed or sent.
 */
package com.norsanix.app.nativemodules.common.data.model.instantMatch

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a null default, Kotlin generates a no-argument constructor, so Gson
 * can build the object and any key missing from the JSON stays null.
 */
data class UGCEventData(
    @SerializedName("subMatchOrigin")
    val subMatchOrigin: String? = null,
    @SerializedName("groupsMatched")
    val groupsMatched: Int? = null,
    @SerializedName("groupsSent")
    val groupsSent: Int? = null,
    @SerializedName("relativeMatches")
    val relativeMatches: Int? = null,
    @SerializedName("relativeMatchesSent")
    val relativeMatchesSent: Int? = null,
    @SerializedName("exactMatches")
    val exactMatches: Int? = null,
    @SerializedName("exactMatchesSent")
    val exactMatchesSent: Int? = null,
    @SerializedName("totalMatchesProcessed")
    val totalMatchesProcessed: Int? = null,
    @SerializedName("totalMatchesSent")
    val totalMatchesSent: Int? = null,
    @SerializedName("totalDiagramMatchesSent")
    val totalDiagramMatchesSent: Int? = null,
    @SerializedName("totalTextAndDiagramMatchesSent")
    val totalTextAndDiagramMatchesSent: Int? = null,
)
