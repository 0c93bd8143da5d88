/*
 * Gson-mapped chat payload: an integer kind code, optional text and optional sender profile.
 */
package com.example.locolivesdk.trivia.model.chat

import com.google.gson.annotations.SerializedName

class Message(
    @field:SerializedName("type")
    val type: Int,
    @field:SerializedName("message")
    val message: String?,
    @field:SerializedName("profile")
    val profile: Profile?
)
