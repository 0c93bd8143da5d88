/*
 * Holds one subject decoded from JSON through Gson key mappings and passed between Android
 * components as a Parcelable.
 */
package com.norsanix.app.nativemodules.common.data.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Being a data class, the mutable isSelected and tempIndex take part in equals and hashCode.
 */
@Parcelize
data class Subject(
    @SerializedName("__v")
    val v: Int,
    @SerializedName("_id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val imageLink: String?,
    @SerializedName("subject_org")
    val subjectOrg: String?,
    @SerializedName("subject")
    val subject: String? = null,
    @SerializedName("hasChapters")
    val hasChapters: Boolean? = false,

    var isSelected: Boolean = false,
    var tempIndex: Int = 0
) : Parcelable
