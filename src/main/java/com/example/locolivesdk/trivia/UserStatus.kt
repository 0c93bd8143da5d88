/*
 * Lists a user's contest statuses with integer codes and maps codes back to statuses.
 */
package com.example.locolivesdk.trivia

enum class UserStatus(val value: Int) {
    PARTICIPATE(0),
    IN_PROGRESS(10),
    VIEWER(20),
    LOST(30),
    WINNER(40);

    companion object {
        /**
         * Any unlisted code falls back to PARTICIPATE, so get(0) and get(99) both return
         * PARTICIPATE.
         */
        operator fun get(value: Int): UserStatus {
            return when (value) {
                VIEWER.value -> VIEWER
                LOST.value -> LOST
                WINNER.value -> WINNER
                IN_PROGRESS.value -> IN_PROGRESS
                else -> PARTICIPATE
            }
        }
    }
}
