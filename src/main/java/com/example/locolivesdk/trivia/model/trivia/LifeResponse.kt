/*
 * Gson model reading current_coin_balance into currentLives.
 */
package com.example.locolivesdk.trivia.model.trivia

import com.google.gson.annotations.SerializedName

data class LifeResponse (
    @SerializedName("current_coin_balance")
    val currentLives: Long
)
