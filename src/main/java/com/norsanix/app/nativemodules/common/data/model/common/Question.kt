/*
 * Holds one question record as it arrives from a JSON API and as it is passed between Android
 * components. Gson fills each property from the JSON key named in its @SerializedName annotation,
 * and @Parcelize generates the Parcel write and read code from the primary constructor, so the
 * object can travel in bundles and intents. Counters and flags such as state, solutionCount and
 * hasUserAnsweredQuestion are var, so they can change after parsing.
 */
package com.norsanix.app.nativemodules.common.data.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.norsanix.app.nativemodules.common.data.model.instantMatch.GenericModel
import com.norsanix.app.nativemodules.common.data.model.userModels.User
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes every primary-constructor property, so the nested User and GenericModel types
 * must also be parcelable. isFeedbackGiven has no annotation, so Gson matches it by its own name.
 * Defaults such as points = 50 apply only when Kotlin code calls the constructor; with no
 * no-argument constructor, Gson skips the constructor and does not apply them for missing keys.
 */
@Parcelize
data class Question(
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
    val openTime: String?,
    @SerializedName("parent")
    var parent: String?,
    @SerializedName("solution_count")
    var solutionCount: Int,
    @SerializedName("matchCount")
    var matchesCount: Int?,
    @SerializedName("solution")
    val solution: String?,
    @SerializedName("state")
    var state: Int,
    @SerializedName("sub_exams")
    val subExams: List<String>,
    @SerializedName("subject")
    val subjectId: String?,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("user")
    val user: User,
    @SerializedName("points")
    val points: Int = 50,
    @SerializedName("hasUserAnswered")
    var hasUserAnsweredQuestion: Boolean = false,
    @SerializedName("chapter")
    val chapterId: String?,
    @SerializedName("exam")
    val examId: String?,
    @SerializedName("subjectObject")
    val subjectModel: GenericModel?,
    @SerializedName("examObject")
    val examModel: GenericModel?,
    @SerializedName("chapterObject")
    val chapterModel: GenericModel?,
    var isFeedbackGiven: Boolean = false,
    @SerializedName("subject_name")
    var subjectName: String?,
    @SerializedName("questionFeedType")
    var questionFeedType: Int?,
    @SerializedName("hasDiagram")
    val hasDiagram: Boolean? = false,
    @SerializedName("newAnswerCount")
    var newAnswerCount: Int? = null,
    @SerializedName("newHelpfulCount")
    var newHelpfulCount: Int? = null,
    @SerializedName("newUpvoteCount")
    var newUpvoteCount: Int? = null,
    @SerializedName("solutions")
    var solutionIds: List<String>? = null
) : Parcelable
