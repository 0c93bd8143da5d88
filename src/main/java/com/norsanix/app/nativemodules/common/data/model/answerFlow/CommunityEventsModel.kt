/*
 * Carries one question, its position, its subject names and optional capture details between
 * components through Parcelize-generated Parcelable code. The nullable fields default to null and
 * are mutable vars, so equality and hashCode change when they are set.
 */
package com.norsanix.app.nativemodules.common.data.model.answerFlow

import android.os.Parcelable
import com.norsanix.app.nativemodules.common.data.model.common.Question
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CommunityEventsModel(
    val questionPosition: Int,
    val question: Question,
    val commaSeparatedSubjectNames: String,
    var solution: Solution? = null,
    var imageSource:String? = null,
    var orientation:Boolean? = null,
    var flashState:Boolean? = null,
    var imageCropped:Boolean? = null,
):Parcelable
