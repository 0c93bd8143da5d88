/*
 * Maps the category_type strings from the server to enum values.
 */
package com.example.locolivesdk.trivia.model.core

enum class CategoryType(val type: String) {
    GAME("Games"), ARENA("Arena"), TRIVIA("LocoLive");

    companion object {
        /**
         * Unknown values fall back to TRIVIA; for example, "Arena" gives ARENA and "Sports" gives
         * TRIVIA.
         */
        operator fun get(value: String): CategoryType {
            if (value == ARENA.type) return ARENA else if (value == TRIVIA.type) return TRIVIA
            return if (value == GAME.type) GAME else TRIVIA
        }
    }

}
