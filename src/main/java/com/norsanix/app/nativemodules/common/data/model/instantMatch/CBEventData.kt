/*
 * Optional match origin plus processed and sent match counts; any field whose JSON key is absent
 * stays null.
 */
package com.norsanix.app.nativemodules.common.data.model.instantMatch

import com.google.gson.annotations.SerializedName

data class CBEventData(
    @SerializedName("subMatchOrigin") val subMatchOrigin : String? = null,
    @SerializedName("totalMatchesProcessed") val totalMatchesProcessed : Int? = null,
    @SerializedName("totalMatchesSent") val totalMatchesSent : Int? = null
)
