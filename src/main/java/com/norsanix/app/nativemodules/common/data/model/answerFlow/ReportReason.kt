/*
 * Gson-parsed report reason, plus a mutable isSelected flag that can change after parsing.
 */
package com.norsanix.app.nativemodules.common.data.model.answerFlow

import com.google.gson.annotations.SerializedName

data class ReportReason(
    @SerializedName("_id")
    val id: String,
    @SerializedName("reason")
    val reason: String,
    var isSelected: Boolean
)
