/*
 * Holds one textbook question as Gson parses it, with nested chapter, book and exercise objects,
 * nullable video fields and a tab position kept locally beside the parsed data.
 */
package com.norsanix.app.nativemodules.common.data.model.instantMatch

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection without calling this constructor, so a key missing
 * from the JSON can leave a non-null-typed property null. tabPosition still reads 0, the JVM
 * default for an int.
 */
data class NcertQuestion(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("exam")
    val exam: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("question")
    val question: String,
    @SerializedName("questionNumber")
    val questionNumber: String,
    @SerializedName("question_latex")
    val question_latex: String,
    @SerializedName("question_text")
    val question_text: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("textSolution")
    val textSolution: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("videoSolution")
    val videoSolutionUrl: String?,
    @SerializedName("videoSolutionThumbnail")
    val videoSolutionThumbnail: String?,
    @SerializedName("chapter")
    val chapter: NcertChapter,
    @SerializedName("book")
    val book: Book,
    @SerializedName("exercise")
    val exercise: NcertExercise,
    // Not part of the JSON payload; set locally
    var tabPosition : Int = 0,
)
