/*
 * Gson-parsed report status for one question; reportsCount and wasFinalReported are nullable,
 * while question and reportedAlready are declared required.
 */
package com.norsanix.app.nativemodules.common.data.model.answerFlow

import com.google.gson.annotations.SerializedName

data class ReportQuestion(
    @SerializedName("question")
    val question: String,
    @SerializedName("reportsCount")
    val reportsCount: Int?,
    @SerializedName("wasFinalReported")
    val wasFinalReported: Boolean?,
    @SerializedName("reportedAlready")
    val reportedAlready: Boolean
)
