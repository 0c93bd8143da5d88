/*
 * Holds decoded subjects in two Gson-mapped lists, viewLess and viewMore, and can be parcelled
 * because Subject is Parcelable too.
 */
package com.norsanix.app.nativemodules.common.data.model.feed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.norsanix.app.nativemodules.common.data.model.common.Subject
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubjectFilterResponse(
    @SerializedName("viewLess")
    val viewLess: List<Subject>,
    @SerializedName("viewMore")
    val viewMore: List<Subject>
) : Parcelable
