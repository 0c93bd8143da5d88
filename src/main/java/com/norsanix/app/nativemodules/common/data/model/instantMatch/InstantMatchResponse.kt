/*
 * Gson reads an instant-match reply from JSON into this class. Each SerializedName key names the
 * JSON field that a property is read from, so renaming a Kotlin property leaves parsing unchanged.
 */
package com.norsanix.app.nativemodules.common.data.model.instantMatch

import com.google.gson.annotations.SerializedName
import com.norsanix.app.nativemodules.common.data.model.common.Question

/**
 * Only question is typed non-null. The match lists, the single textbook match and the close match
 * are nullable, and the two var properties can be replaced after parsing.
 */
data class InstantMatchResponse(
    @SerializedName("question")
    val question: Question,
    @SerializedName("matches")
    val matches: List<SimilarQuestionResp>?,
    @SerializedName("ncert_match")
    val ncertQuestion: NcertQuestion?,
    @SerializedName("relevantMatches")
    val ncertRelevantQuestionList: List<NcertQuestion>?,
    @SerializedName("cbMatches")
    val cbMatches: List<SimilarQuestionResp>?,
    @SerializedName("cb2Matches")
    val cb2Matches: List<SimilarQuestionResp>?,
    @SerializedName("eventMeta")
    var eventSearchMeta: EventSearchMeta?,
    @SerializedName("closeMatch")
    var bestMatchingSimiliarQuestion: BestMatchingSimilarQuestion?
)
