/*
 * Gson maps the JSON keys _id, crop_url and user onto these fields, and Parcelize generates the
 * Parcelable code so instances can pass between Android components.
 */
package com.norsanix.app.nativemodules.common.data.model.instantMatch

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.norsanix.app.nativemodules.common.data.model.userModels.User
import kotlinx.android.parcel.Parcelize

@Parcelize
data class QuestionAndAvatarUrl(
    @SerializedName("_id")
    val id: String,

    @SerializedName("crop_url")
    val questionCropUrl: String,

    @SerializedName("user")
    val user:User
) : Parcelable
