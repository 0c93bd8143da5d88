/*
 * Holds one piece of feedback on a matched question; Gson reads and writes it under the annotated
 * JSON keys.
 */
package com.norsanix.app.nativemodules.common.data.model.answerFlow

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property names differ from the wire keys, and negativeFeedbackText is optional with a
 * default of null.
 */
data class MatchFeedbackModel(
    @SerializedName("match") val matchQuestionId: String,
    @SerializedName("matchOrigin") val matchBucketType: String,
    @SerializedName("question") val questionId: String,
    @SerializedName("feedback") val feedback: Int,
    @SerializedName("negativeFeedbackText") val negativeFeedbackText: String? = null,
)
