/*
 * Maps a trivia question from JSON with Gson and works out its answer deadlines on the local
 * clock. QuestionDeserializer parses the JSON with its own Gson instance, sets currentTime to the
 * local time of receipt and sorts the options by rank. The timing members add the server's
 * millisecond offsets to currentTime and compare the sum with System.currentTimeMillis(). They
 * only make sense after currentTime is set. If it stays 0, every deadline lies in the past.
 */
package com.example.locolivesdk.trivia.model.trivia

import com.example.locolivesdk.trivia.GameStatus
import com.example.locolivesdk.trivia.UserStatus
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

data class Question(
        @SerializedName("uid")
        val uid: String?,
        @SerializedName("text")
        val questionText: String?,
        @SerializedName("answer_revealed_after")
        val answerRevealedAfter: Long = 0,
        @SerializedName("reward_coins")
        val rewardCoins: Long = 0,
        @SerializedName("answer_status_after")
        val answerStatusAfter: Long = 0,
        @SerializedName("current_time")
        var currentTime: Long = 0,
        @SerializedName("contest_status")
        private val contestStatus: Int = 0,
        @SerializedName("user_status")
        private val userContestStatus: Int = 0,
        @SerializedName("user_answer")
        var userAnswer: String? = "",
        @SerializedName("question_rank")
        val questionRank: Int = 0,
        @SerializedName("question_type")
        val questionType: String? = "normal-question",
        @SerializedName("can_answer")
        var isCanAnswer: Boolean = true,
        @SerializedName("options")
        var options: ArrayList<QuestionOption> = ArrayList(),
        @SerializedName("question_card_data")
        var specialQuestionData: SpecialQuestionData? = null
) {
        /**
         * Declared outside the constructor, so the data class's equals, hashCode and copy ignore
         * it.
         */
        var showingStatus = false

        fun canGetStats(): Boolean {
                val now = System.currentTimeMillis()
                // Stats become available 10 s after the status offset passes. For example, with
                // currentTime 1_000_000 and answerStatusAfter 5_000, this is true from 1_015_000.
                return (currentTime + answerStatusAfter + 10000L) - now <= 0
        }

        val gameStatus get() = GameStatus[contestStatus]

        val timeRemaining: Long
                get() {
                        // Integer division truncates toward zero. For example, 2_500 ms left gives
                        // 2, and 999 ms gives 0 while timeRemainingMills is still positive.
                        val remainingSeconds = (currentTime + answerRevealedAfter - System.currentTimeMillis()) / 1000
                        return if (remainingSeconds > 0) remainingSeconds else 0
                }

        val timeRemainingMills: Long
                get() {
                        val remainingMillis = (currentTime + answerRevealedAfter - System.currentTimeMillis())
                        return if (remainingMillis > 0) remainingMillis else 0
                }

        val userStatus get() = UserStatus[userContestStatus]

        /**
         * The comparison ignores case, so "Jackpot-Question" also matches. A null questionType
         * gives false.
         */
        fun isJackPotQuestion() = questionType.equals("jackpot-question", true)

        fun isTimeOut(): Boolean {
                val now = System.currentTimeMillis()
                // This is true at the exact deadline, which is the same moment timeRemainingMills
                // first returns 0.
                return (currentTime + answerRevealedAfter) - now <= 0
        }


        class QuestionDeserializer : JsonDeserializer<Question> {
                @Throws(JsonParseException::class)
                override fun deserialize(
                        json: JsonElement,
                        typeOfT: Type,
                        context: JsonDeserializationContext
                ): Question {
                        // A fresh Gson without this deserializer registered is used, so parsing
                        // Question does not call deserialize again.
                        val gson = GsonBuilder()
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        val question = gson.fromJson(json, Question::class.java)
                        // Timing is measured from the local moment the question was received
                        question.currentTime = System.currentTimeMillis()
                        // Sorts ascending by rank. For example, ranks 3, 1, 2 end up in the order
                        // 1, 2, 3.
                        question.options.sortWith(Comparator { option, option1 ->
                                option.rank - option1.rank
                        })
                        return question
                }

        }
}
