/*
 * Maps one contest winner from JSON.
 */
package com.example.locolivesdk.trivia.model.trivia

import com.google.gson.annotations.SerializedName

/**
 * The Class Winner.
 */

data class Winner(

    @SerializedName("uid")
    val uid: String,

    @SerializedName("username")
    val userName: String?,

    @SerializedName("avatar")
    val avatar: String,

    @SerializedName("won")
    val amountWon: Double = 0.0
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var canAnimate: Boolean = false
}
