/*
 * Holds a user's profile as read from JSON through Gson and passed between Android components as a
 * Parcelable, with the var fields (name, avatar, exam, phone details, player ID and device token)
 * changeable in place after loading while the rest stay fixed.
 */
package com.norsanix.app.nativemodules.common.data.model.userModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and reads every constructor property in order. Four fields have no default (id,
 * access, name, numQuestionsToAskBeforeLogin), so constructing from code needs them. Some JSON
 * keys differ from the property names, for example "isAsker" maps to isUserAsker and
 * "questionRemaining" to numQuestionsToAskBeforeLogin.
 */
@Parcelize
data class User(
    @SerializedName("__v")
    val v: Int? = null,
    @SerializedName("_id")
    val id: String,
    @SerializedName("vUserId")
    val vUserId: String? = null,
    @SerializedName("access")
    val access: String,
    @SerializedName("avatar_url")
    var avatarUrl: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("exam")
    var exam: String? = null,
    @SerializedName("name")
    var name: String,
    @SerializedName("number")
    var number: String? = null,
    @SerializedName("phoneMake")
    var phoneMake: String? = null,
    @SerializedName("phoneModel")
    var phoneModel: String? = null,
    @SerializedName("playerId")
    var playerId: String? = null,
    @SerializedName("sub_exam")
    var subExam: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("points")
    val points: Int? = null,
    @SerializedName("rank")
    val rank: Int? = null,
    @SerializedName("deviceToken")
    var deviceToken: String? = null,
    @SerializedName("isNewUser")
    val isNewUser: Boolean = false,
    @SerializedName("isAsker")
    val isUserAsker: Boolean = false,
    @SerializedName("isCameraScreenShown")
    val isCameraScreenShowOnceInLifetime: Boolean = false,
    @SerializedName("questionRemaining")
    val numQuestionsToAskBeforeLogin: Int,
    @SerializedName("userBlocked")
    val isUserBlocked: Boolean = false
) : Parcelable
