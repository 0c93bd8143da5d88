/*
 * Maps integer game-state codes to statuses, and get turns a code back into a status, so 30 gives
 * LAST_QUESTION. Declaration order differs from value order, so compare by value, not by ordinal.
 */
package com.example.locolivesdk.trivia

enum class GameStatus(val value: Int) {
    COUNTDOWN(0),
    FIRST_QUESTION(10),
    LAST_QUESTION(30),
    IN_PROGRESS(20),
    OVER(40),;

    companion object {
        // Unknown values fall back to IN_PROGRESS
        operator fun get(value: Int): GameStatus {
            return when (value) {
                COUNTDOWN.value -> COUNTDOWN
                FIRST_QUESTION.value -> FIRST_QUESTION
                LAST_QUESTION.value -> LAST_QUESTION
                IN_PROGRESS.value -> IN_PROGRESS
                OVER.value -> OVER
                else -> IN_PROGRESS
            }
        }
    }

}
