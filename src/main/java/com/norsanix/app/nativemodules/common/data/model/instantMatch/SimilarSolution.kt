/*
 * A similar solution read from the keys _id and solution_url; @Parcelize makes it Parcelable, so
 * it can be put in an Intent or Bundle.
 */
package com.norsanix.app.nativemodules.common.data.model.instantMatch

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SimilarSolution(
    @SerializedName("_id")
    val id: String,
    @SerializedName("solution_url")
    val solutionUrl: String?
) : Parcelable
