/*
 * User profile mapped from JSON by Gson, with nested Stats and a numeric user type compared
 * against UserType codes.
 */
package com.example.locolivesdk.trivia.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and fields missing from
 * the JSON keep these values.
 */
data class User(
    @SerializedName("user_id") var uid: String? = null,
    @SerializedName("username") var username: String? = null,
    @SerializedName("full_name") var fullName: String? = null,
    @SerializedName("bio") var bio: String = "Gamers don't die, they respawn",
    @SerializedName("hex_color") var color: String = "#FF006D",
    @SerializedName("user_type") var userType: Int = UserType.VIEWER.type,
    @SerializedName("is_following") var isFollowing: Boolean = false,
    @SerializedName("dob") var dateOfBirth: Long = 0,
    @SerializedName("gender") var gender: Int? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("avatar") var avatar: String? = null,
    @SerializedName("is_default_avatar") var isDefaultAvatar: Boolean = true,
    @SerializedName("stats") var stats: Stats = Stats(),
    @SerializedName("lives") var lives: Int = 0,
) {
    /**
     * True only when userType equals STREAMER's code 1; any other value, including VIEWER's 2,
     * gives false.
     */
    val isStreamer: Boolean
        get() = userType == UserType.STREAMER.type
}
