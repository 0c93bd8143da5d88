/*
 * Maps one answer option from JSON with Gson. Question's deserializer sorts a question's options
 * ascending by rank, and uid identifies the option.
 */
package com.example.locolivesdk.trivia.model.trivia

import com.google.gson.annotations.SerializedName

data class QuestionOption(

        @SerializedName("uid")
        val uid: String? = "",

        @SerializedName("text")
        var answerText: String? = "",

        @SerializedName("rank")
        val rank: Int = 0,

        @SerializedName("is_active")
        val isActive: Boolean = true,

        @SerializedName("is_correct")
        val isCorrect: Boolean = true,

        @SerializedName("server_time")
        val serverTime: Long = 0,

        @SerializedName("current_time")
        val currentTime: Long = 0
)
