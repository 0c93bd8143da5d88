/*
 * Holds a player's coins, lives, answer outcome and contest status as mapped from JSON by Gson,
 * and derives labels and a playing flag from the raw status int.
 */
package com.example.locolivesdk.trivia.model.trivia

import com.example.locolivesdk.trivia.UserStatus
import com.google.gson.annotations.SerializedName

class UserContestStatus {

    @SerializedName("current_coins")
    var currentCoins: Long = 0L

    @SerializedName("current_lives")
    var currentLives: Int = 0

    var status = 0
        get() = field

    @SerializedName("total_correct_answers")
    var totalCorrectAnswers: Long = 0L

    @SerializedName("won")
    var won: Double = 0.0

    @SerializedName("is_correct")
    var isCorrect: Boolean = false

    @SerializedName("user_answer")
    var userAnswer: String? = null

    @SerializedName("is_extra_life_used")
    var isExtraLifeUsed: Boolean = false

    val userStatus: UserStatus
        get() = UserStatus.get(status)

    /**
     * VIEWER reads as viewer and LOST as eliminated; every other status, including unknown values,
     * reads as live.
     */
    fun getStatusString(): String {
        return when (status) {
            UserStatus.VIEWER.value ->
                "viewer"
            UserStatus.LOST.value ->
                "eliminated"
            else ->
                "live"
        }
    }

    /**
     * Winners still count as playing, alongside those in progress.
     */
    val isPlaying: Boolean
        get() = status == UserStatus.IN_PROGRESS.value || status == UserStatus.WINNER.value

}
