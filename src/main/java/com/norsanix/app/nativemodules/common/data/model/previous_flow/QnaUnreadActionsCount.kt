/*
 * Holds the two unread-activity counters read from the backend, with JSON keys mapped through
 * SerializedName.
 */
package com.norsanix.app.nativemodules.common.data.model.previous_flow

import com.google.gson.annotations.SerializedName

data class QnaUnreadActionsCount(
    val _id: Int = 0,
    @SerializedName("UnReadPreviousQuestionsCount")
    var unreadPreviousQuestionCount:Int,
    @SerializedName("UnReadMyAnswersQuestionsCount")
    var unreadMyAnswerCount:Int
)
