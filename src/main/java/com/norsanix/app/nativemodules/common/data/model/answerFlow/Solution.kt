/*
 * Holds one solution to a question as parsed by Gson, with each property read from the JSON key
 * named in its SerializedName annotation. The video links, vote counts, vote flags and
 * helpful-card list are vars, so they can change after parsing. The last two flags have no
 * annotation, so Gson matches them by their property names.
 */
package com.norsanix.app.nativemodules.common.data.model.answerFlow

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.norsanix.app.nativemodules.common.data.model.common.Question
import com.norsanix.app.nativemodules.common.data.model.instantMatch.QuestionAndAvatarUrl
import com.norsanix.app.nativemodules.common.data.model.userModels.User

import java.util.ArrayList

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code for every constructor property, including the two
 * unannotated flags, so they are kept when a Solution is passed in a Bundle. Question, User and
 * QuestionAndAvatarUrl must be types that Parcelize supports.
 */
@Parcelize
data class Solution(
    @SerializedName("__v") val v: Int,
    @SerializedName("_id") val id: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("question") val question: String,
    @SerializedName("questionObj") val questionObj: Question?,
    @SerializedName("solution_url") val solutionUrl: String?,
    @SerializedName("state") val state: Int,
    @SerializedName("updatedAt") val updatedAt: String,
    @SerializedName("user") val user: User,
    @SerializedName("examName") val examName: String? = null,
    @SerializedName("points") val points: Int? = null,
    @SerializedName("canRate") val canRate: Boolean,
    @SerializedName("rating") val rating: Int?,
    @SerializedName("video_solution_url") var videoUrl: String?,
    @SerializedName("video_thumbnail_url") var thumbnailUrl: String?,
    @SerializedName("solutionType") val solutionType: Int,
    @SerializedName("upVote") var upvoteCount: Int = 0,
    @SerializedName("downVote") var downvoteCount: Int = 0,
    @SerializedName("isUpVoted") var isUpvoted: Boolean? = null,
    @SerializedName("isDownVoted") var isDownvoted: Boolean? = null,
    @SerializedName("helpful") val isHelpful: Boolean? = null,
    @SerializedName("notHelpful") val isNotHelpful: Boolean? = null,
    @SerializedName("questionsImagesForHelpfulCard") var questionAndAvatarUrlList: ArrayList<QuestionAndAvatarUrl>? = null,
    var canRetakeAnswer: Boolean = true,
    var shouldShowHelpStudentsView: Boolean = false
) : Parcelable
