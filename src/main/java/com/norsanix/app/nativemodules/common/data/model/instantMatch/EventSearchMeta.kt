/*
 * Holds metadata for one search event: Gson @SerializedName annotations tie most properties to
 * JSON keys, and the six unannotated properties are mutable vars that code can fill in after the
 * object is built.
 */
package com.norsanix.app.nativemodules.common.data.model.instantMatch

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has a default, so an instance can be built with no arguments;
 * isNewGroupCreated alone defaults to false rather than null, and the cb and cb2 keys share the
 * CBEventData type.
 */
data class EventSearchMeta(
    @SerializedName("searchBucket") val searchBucket: String? = null,
    @SerializedName("cb2") val cb2EventData: CBEventData? = null,
    @SerializedName("cb") val cbEventData: CBEventData? = null,
    @SerializedName("ugc") val ugcEventData: UGCEventData? = null,
    @SerializedName("textLength") val textLength: Int? = null,
    @SerializedName("latexLength") val latexLength: Int? = null,
    @SerializedName("language") val textLanguage: String? = null,
    @SerializedName("groupSize") val groupSize: Int? = null,
    @SerializedName("isNewGroupCreated") var isNewGroupCreated: Boolean? = false,
    @SerializedName("firstPredictedChapter") val firstPredictedChapter: GenericModel? = null,
    var listType: String? = null,
    var topicName: String? = null,
    var subjectName: String? = null,
    var imageSource: String? = null,
    var openType: String? = null,
    var position: Int? = null,
    @SerializedName("hasEquation") val hasEquation: Boolean? = null
)
