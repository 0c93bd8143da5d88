/*
 * Holds the asked question together with its similar-question matches; matches may be null, but
 * askedQuestion is never null.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch

import com.norsanix.app.nativemodules.common.data.model.common.Question
import com.norsanix.app.nativemodules.common.data.model.instantMatch.SimilarQuestionResp

data class MatchUpdatedWithFeedbackResponse(
    val matches: List<SimilarQuestionResp>?,
    val askedQuestion: Question
)
