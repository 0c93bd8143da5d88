/*
 * Maps answer statistics from JSON with Gson. question_uid ties them to a Question, and
 * correctOptionUID names the correct option by its uid.
 */
package com.example.locolivesdk.trivia.model.trivia

import com.google.gson.annotations.SerializedName

class QuestionStats(

    @SerializedName("question_uid")
    var uid: String? = null,

    @SerializedName("total_answer")
    var totalAnswers: Int = 0,

    @SerializedName("correct_option_uid")
    var correctOptionUID: String? = null,

    @SerializedName("answer_dist")
    var answerDist: ArrayList<AnswerStats>? = null
)
