/*
 * Holds one contest status snapshot parsed by Gson, covering question stats, the user's standing,
 * revival terms, rewards and timing. ContestStatusDeserializer parses the JSON and then stamps
 * currentTime with the device clock. The two timing checks add nextQuestionAfter to that stamp and
 * compare the result with the current clock. If currentTime is left at 0, both checks return true.
 * dataToLogInBackend flattens the nested user, revival and question fields into a single map for
 * logging.
 */
package com.example.locolivesdk.trivia.model.trivia

import com.example.locolivesdk.trivia.GameStatus
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

class ContestStatus {
    var uid: String? = null

    @SerializedName("question_stats")
    var questionStats: QuestionStats? = null

    var status: Int = 0

    @SerializedName("user_contest_status")
    var userContestStatus: UserContestStatus? = null

    @SerializedName("revival_status")
    var revivalStatus: RevivalStatus? = null

    @SerializedName("reward_coins")
    var rewardCoins: Long = 0

    @SerializedName("next_question_after")
    var nextQuestionAfter: Int = 0

    @SerializedName("full_status_after")
    var fullStatusAfter: Long = 0

    @SerializedName("current_time")
    var currentTime: Long = 0

    @SerializedName("card_details")
    var specialCard: SpecialCard? = null

    /**
     * Recomputed from the raw status code on every read.
     */
    val gameStatus: GameStatus
        get() = GameStatus[status]

    /**
     * With no SerializedName, Gson maps this from the key current_question_uid by its field name,
     * keeping the empty default when the key is absent.
     */
    var current_question_uid: String = ""

    /**
     * Returns true once a 10-second margin past the expected question time has passed: stamped at
     * 1,000,000 ms with nextQuestionAfter 5,000, it turns true at 1,015,000 ms.
     */
    fun canCheckForNextQuestion(): Boolean {
        /* 10 extra seconds are added on top of the time until the next question. */
        val timeLeft = currentTime + nextQuestionAfter + 10 * 1000 - System.currentTimeMillis()

        return timeLeft <= 0
    }

    /**
     * Uses the same comparison with no margin, so the same example turns true at 1,005,000 ms.
     */
    fun reconnectCheckGetQuestion(): Boolean {
        val timeLeft = currentTime + nextQuestionAfter - System.currentTimeMillis()
        return timeLeft <= 0
    }

    /**
     * Builds a new read-only map on each access; nested values are null when their parent object
     * is missing, while contest_uid falls back to "N/A".
     */
    val dataToLogInBackend: Map<String, Any?>
        get() {
            val data = mutableMapOf<String, Any?>()

            data["game_status"] = gameStatus.value
            data["contest_uid"] = uid ?: "N/A"

            data["user_contest_status_string"] = userContestStatus?.getStatusString()
            data["user_contest_status"] = userContestStatus?.status
            data["is_correct"] = userContestStatus?.isCorrect

            data["user_answer"] = userContestStatus?.userAnswer
            data["won"] = userContestStatus?.won
            data["current_coins"] = userContestStatus?.currentCoins
            data["is_extra_life_used"] = userContestStatus?.isExtraLifeUsed

            data["is_last_question"] = (gameStatus.value == GameStatus.OVER.value)

            data["can_revive"] = revivalStatus?.canRevive
            data["coins_required"] = revivalStatus?.coinsRequiredToRevive
            data["coins_after_revival"] = revivalStatus?.coinsAfterRevival

            data["reward_coins"] = rewardCoins

            data["question_uid"] = questionStats?.uid
            data["correct_option_uid"] = questionStats?.correctOptionUID

            return data.toMap()
        }

    class ContestStatusDeserializer : JsonDeserializer<ContestStatus> {

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext,
        ): ContestStatus {

            // A fresh Gson without this deserializer reads the fields; handing the element back to
            // context for the same type would re-enter this deserializer if it is registered for
            // ContestStatus.
            val gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()

            val contestStatus = gson.fromJson(json, ContestStatus::class.java)
            // Replaces any parsed current_time with the local receipt time, which the timing
            // checks measure from.
            contestStatus.currentTime = System.currentTimeMillis()

            return contestStatus
        }

    }
}
