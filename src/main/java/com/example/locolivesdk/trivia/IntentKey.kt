/*
 * String keys, grouped in nested objects, for values passed under a shared name; the sender and
 * reader must use the same constant.
 */
package com.example.locolivesdk.trivia

object IntentKey {

    object GameDetail {
        const val GAME_UID = "gameUID"
    }

    object Player {
        const val STREAM_ID = "streamId"
    }

    object Profile {
        const val USER_UID = "profile_useruid"
    }

    object Logout {
        const val LOGOUT_MESSAGE = "logout_message"
    }

    object Search {
        const val SEARCH_TERM = "search_term"
    }

    const val CONTEST_DATA = "contest"

}
