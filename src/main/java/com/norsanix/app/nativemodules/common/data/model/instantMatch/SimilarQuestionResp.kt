/*
 * Wraps a matched question with optional match details read through Gson; Parcelize makes it
 * passable between Android components.
 */
package com.norsanix.app.nativemodules.common.data.model.instantMatch

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The JSON key statisfied fills satisfactionPercentage; tabPosition has no annotation, so Gson
 * uses its field name.
 */
@Parcelize
data class SimilarQuestionResp(
    @SerializedName("question")
    var similarQuestion: SimilarQuestion,

    @SerializedName("matchType")
    val matchType: String? = null,

    @SerializedName("answerType")
    val answerType: String? = null,

    @SerializedName("statisfied")
    val satisfactionPercentage: Int? = null,

    @SerializedName("isExactMatch")
    val isExactMatch: Boolean = false,

    var tabPosition: Int = 0
) : Parcelable
