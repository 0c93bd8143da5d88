/*
 * Gson-mapped sender details for a chat message; uid, avatar and username may be null, but color
 * is declared non-null.
 */
package com.example.locolivesdk.trivia.model.chat

import com.google.gson.annotations.SerializedName

class Profile(
    @field:SerializedName("uid")
    val uid: String?,
    @field:SerializedName("avatar")
    val avatar: String?,
    @field:SerializedName("username")
    val username: String?,
    @field:SerializedName("color")
    val color: String
)
