/*
 * A named item with an id and a version number, read from JSON through Gson and made Parcelable so
 * it can be passed in Android Bundles and Intents.
 */
package com.norsanix.app.nativemodules.common.data.model.instantMatch

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GenericModel(
    @SerializedName("__v") val v: Int,
    @SerializedName("_id") val id: String,
    @SerializedName("name") val name: String?
) : Parcelable
