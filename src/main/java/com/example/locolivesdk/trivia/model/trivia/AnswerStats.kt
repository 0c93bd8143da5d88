/*
 * Gson model pairing an answer option uid with its count, defaulted when absent.
 */
package com.example.locolivesdk.trivia.model.trivia

import com.google.gson.annotations.SerializedName

data class AnswerStats(
    @SerializedName("option_uid")
    var uid: String? = null,
    @SerializedName("count")
    var count: Int = 0
)
