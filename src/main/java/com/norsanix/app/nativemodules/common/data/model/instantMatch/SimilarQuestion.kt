/*
 * Holds one similar-question record parsed from JSON, with each key mapped to a property through
 * Gson's SerializedName. It is a Parcelable, so it can be passed between Android components. Most
 * text, media and flag fields are nullable, while id, timestamps, state, user, solution and group
 * are non-null. The four feedback and display flags have no JSON key and, like parent and the
 * helpful-card list, are vars that can change after parsing.
 */
package com.norsanix.app.nativemodules.common.data.model.instantMatch

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.norsanix.app.nativemodules.common.data.model.userModels.User

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so the unkeyed flags are
 * parcelled too, and every nested type must itself be Parcelable.
 */
@Parcelize
data class SimilarQuestion(
    @SerializedName("_id")
    val id: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("crop_url")
    val cropUrl: String?,
    @SerializedName("eng_text")
    val engText: String? = null,
    @SerializedName("hindi_text")
    val hindiText: String? = null,
    @SerializedName("latex")
    val latex: String? = null,
    @SerializedName("open_time")
    val openTime: String? = null,
    @SerializedName("parent")
    var parent: String? = null,
    @SerializedName("state")
    val state: Int,
    @SerializedName("sub_exams")
    val subExams: ArrayList<String>? = null,
    @SerializedName("subject")
    val subjectId: String?,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("user")
    val user: User,
    @SerializedName("subject_name")
    val subjectName: String? = null,
    @SerializedName("points")
    val points: Int? = null,
    @SerializedName("solution")
    val solution: SimilarSolution,
    @SerializedName("video_solution")
    val videoSolution: SimilarVideoSolution?,
    @SerializedName("group")
    val groupId: String,
    @SerializedName("text_lang")
    val textLanguage: String? = null,
    @SerializedName("cb")
    val isCb : Boolean? = null,
    @SerializedName("origin")
    val quesOrigin: String? = null,

    @SerializedName("isSubMatchOriginText")
    val isSubMatchOriginText: Boolean? = null,
    @SerializedName("isSubMatchOriginDiagram")
    val isSubMatchOriginDiagram: Boolean? = null,

    var isFeedbackGiven: Boolean = false,
    var shouldShowGivenFeedback: Boolean = false,
    var isFeedbackNegative: Boolean = false,
    var shouldShowHelpStudentsView: Boolean = false,

    @SerializedName("questionsImagesForHelpfulCard")
    var questionAndAvatarUrlList: ArrayList<QuestionAndAvatarUrl>? = null

) : Parcelable
